/*
 * Exposes a RecyclerView and a NetworkConnectionErrorView and holds a ZDollarViewModel, which a
 * subclass binds to the layout through setViewModel.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.viewmodel.ZDollarViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

/**
 * Same views and view model type as PointRecordListBindingBase, so one ZDollarViewModel instance
 * can drive either layout.
 */
public abstract class FragmentZdollarRecordBinding extends ViewDataBinding {
  @NonNull
  public final NetworkConnectionErrorView networkError;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ZDollarViewModel mViewModel;

  protected FragmentZdollarRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkConnectionErrorView networkError, RecyclerView recyclerView) {
    // super must run first, as Java requires; it records the binding component, the root view and
    // the count of local observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ZDollarViewModel viewModel);
}
