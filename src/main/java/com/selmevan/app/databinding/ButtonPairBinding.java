/*
 * Holds the apply and cancel buttons of one inflated layout, plus a nullable IncorrectPayment
 * value that subclasses can bind into them through the ViewDataBinding base.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.IncorrectPayment;

public abstract class ButtonPairBinding extends ViewDataBinding {
  @NonNull
  public final Button applyButton;

  @NonNull
  public final Button cancelButton;

  @Bindable
  protected IncorrectPayment mCouponInfo;

  protected ButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button applyButton, Button cancelButton) {
    // The base constructor must run before the buttons are stored; it records the binding
    // component, the root view and how many observable local fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
  }

  /**
   * Abstract, so the concrete binding decides how the coupon value reaches the buttons; null is an
   * accepted argument.
   */
  public abstract void setCouponInfo(@Nullable IncorrectPayment couponInfo);
}
