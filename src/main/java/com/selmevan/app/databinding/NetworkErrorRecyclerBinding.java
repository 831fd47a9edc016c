/*
 * Abstract data binding for a layout holding a RecyclerView and a NetworkConnectionErrorView, with
 * a bindable ZDollarViewModel named networkState. No setter for that variable is declared in this
 * class.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.viewmodel.ZDollarViewModel;

public abstract class NetworkErrorRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final NetworkConnectionErrorView networkError;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected ZDollarViewModel networkState;

  protected NetworkErrorRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkConnectionErrorView networkError, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkError = networkError;
    this.recyclerView = recyclerView;
  }
}
