/*
 * Abstract binding for a layout whose only view is a network error view. It carries a single
 * nullable bindable OrderViewModel.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.order.viewmodel.OrderViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

public abstract class NetworkErrorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final NetworkConnectionErrorView networkErrorView;

  /**
   * This OrderViewModel comes from the order.viewmodel package, a different class from the
   * checkout OrderViewModel of the same simple name.
   */
  @Bindable
  protected OrderViewModel mViewState;

  protected NetworkErrorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkConnectionErrorView networkErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.networkErrorView = networkErrorView;
  }

  public abstract void setViewState(@Nullable OrderViewModel viewState);
}
