/*
 * Binds a receipt screen: a retry button, a NetworkConnectionErrorView, an item RecyclerView, a
 * PrintedReceiptView and a Toolbar. Three bindable values drive it: summary and cart, both
 * CheckoutViewModel2, and a float discount. Only cart and discount have abstract setters here,
 * which a concrete subclass implements.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.checkout.payment.CheckoutViewModel2;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.module.checkout.ui.view.PrintedReceiptView;

public abstract class ReceiptBinding extends ViewDataBinding {
  @NonNull
  public final RoundCornerButtonView retryButton;

  @NonNull
  public final NetworkConnectionErrorView errorView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final PrintedReceiptView receipt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * No setter is declared for summary, so only a subclass or same-package code assigns it, and it
   * can differ from cart.
   */
  @Bindable
  protected CheckoutViewModel2 summary;

  @Bindable
  protected CheckoutViewModel2 cart;

  /**
   * A primitive float, so it defaults to 0 and can never be null, unlike the boxed values in the
   * other bindings.
   */
  @Bindable
  protected float discount;

  /**
   * footerLayout and summaryLayout are passed in but kept in no field.
   */
  protected ReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerLayout, RoundCornerButtonView retryButton, LinearLayout summaryLayout,
      NetworkConnectionErrorView errorView, RecyclerView itemList, PrintedReceiptView receipt,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.errorView = errorView;
    this.itemList = itemList;
    this.receipt = receipt;
    this.toolbar = toolbar;
  }

  public abstract void setDiscount(float discount);

  public abstract void setCart(@Nullable CheckoutViewModel2 cart);
}
