/*
 * Binds a list screen: a RecyclerView and a NetworkConnectionErrorView, plus a bindable
 * OrderListViewModel, held in the field named products and set through setProducts.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.order.summary.OrderListViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

public abstract class ProductListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NetworkConnectionErrorView errorView;

  /**
   * The type is OrderListViewModel although the field is named products.
   */
  @Bindable
  protected OrderListViewModel products;

  protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, NetworkConnectionErrorView errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.errorView = errorView;
  }

  public abstract void setProducts(@Nullable OrderListViewModel products);
}
