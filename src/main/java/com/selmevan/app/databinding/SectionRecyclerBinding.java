/*
 * Abstract data binding for a layout holding a single RecyclerView, with a bindable
 * OrderRatingViewModel named sectionState. A concrete subclass implements setSectionState, and the
 * RecyclerView reference is final and set once in the constructor.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.ui.review.viewmodel.OrderRatingViewModel;

public abstract class SectionRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OrderRatingViewModel sectionState;

  protected SectionRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setSectionState(@Nullable OrderRatingViewModel sectionState);
}
