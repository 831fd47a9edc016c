/*
 * Abstract holder for a tabbed list layout exposing a recycler view, an error view, a tab layout
 * and a toolbar, plus a bindable rank detail view model. The constructor receives three TabItem
 * views but keeps none of them, so callers work with the tabs only through the TabLayout field.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.viewmodel.RankDetailViewModel;

public abstract class TabbedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NetworkConnectionErrorView errorView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable so layout expressions can read it; set only through the abstract setViewModel.
   */
  @Bindable
  protected RankDetailViewModel viewModel;

  /**
   * tabFresh, tabNew and tabSuperValue are dropped after this call.
   */
  protected TabbedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabItem tabFresh, TabItem tabNew, RecyclerView list,
      NetworkConnectionErrorView errorView, TabItem tabSuperValue, TabLayout tabs,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.errorView = errorView;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable RankDetailViewModel viewModel);
}
