/*
 * Abstract holder for a list screen exposing an error view, a recycler view and a toolbar, plus a
 * bindable checkout payment view model. The implementing class provides setData, which is how the
 * model reaches layout expressions.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel;

public abstract class ListToolbarBinding2 extends ViewDataBinding {
  @NonNull
  public final NetworkConnectionErrorView errorView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable so layout expressions can read it; set only through the abstract setData.
   */
  @Bindable
  protected CheckoutPaymentViewModel data;

  protected ListToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      NetworkConnectionErrorView errorView, RecyclerView recyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setData(@Nullable CheckoutPaymentViewModel data);
}
