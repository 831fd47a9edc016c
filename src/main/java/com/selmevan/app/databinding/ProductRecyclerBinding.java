/*
 * Abstract data binding for a layout with a toolbar and a RecyclerView, driven by a bindable
 * RankDetailViewModel named categoryState. The view references are fixed in the constructor, and
 * the abstract setCategoryState is left for a concrete subclass to implement.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.viewmodel.RankDetailViewModel;

public abstract class ProductRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected RankDetailViewModel categoryState;

  protected ProductRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView textTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setCategoryState(@Nullable RankDetailViewModel categoryState);
}
