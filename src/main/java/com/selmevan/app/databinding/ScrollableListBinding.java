/*
 * Holds a container and an itemList RecyclerView plus one title string. The title can be set only
 * through the abstract setTitle. No inflate method is declared, so instances come from a subclass
 * or from DataBindingUtil.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView itemList;

  @Bindable
  protected String title;

  protected ScrollableListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.itemList = itemList;
  }

  /**
   * Accepts null, so implementations must define what the title shows when none is given.
   */
  public abstract void setTitle(@Nullable String title);
}
