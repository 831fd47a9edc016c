/*
 * Abstract binding for a list screen with a toolbar, a search field and a RecyclerView inside a
 * container. It exposes one abstract setter for an address list view model.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.module.address.setting.viewmodel.AddressListViewModel;
import com.selmevan.app.helper.ui.CustomEditText;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final CustomEditText searchInput;

  @NonNull
  public final Toolbar toolbar;

  /**
   * searchInput comes first here, while contentContainer is declared first among the fields, so
   * match callers by position, not by declaration order.
   */
  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText searchInput, RelativeLayout contentContainer, RecyclerView itemList,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.contentContainer = contentContainer;
    this.itemList = itemList;
    this.toolbar = toolbar;
  }

  /**
   * Takes an AddressListViewModel, and null is allowed.
   */
  public abstract void setListState(@Nullable AddressListViewModel listState);
}
