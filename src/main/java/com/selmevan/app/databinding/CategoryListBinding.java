/*
 * Abstract data binding for a layout holding one RecyclerView. It exposes the RecyclerView as a
 * public field and takes an OrderRatingViewModel through the category variable, whose setter each
 * concrete binding implements.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.ui.review.viewmodel.OrderRatingViewModel;

public abstract class CategoryListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OrderRatingViewModel category;

  protected CategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Declared abstract, so the concrete subclass decides what happens when a null or new view model
   * is passed in.
   */
  public abstract void setCategory(@Nullable OrderRatingViewModel category);
}
