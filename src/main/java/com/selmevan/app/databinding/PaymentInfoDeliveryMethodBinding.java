/*
 * Declares the binding for the view_payment_info_delivery_method layout, exposing a divider, a
 * container, and title, subtitle and price text views as public final fields. Static inflate
 * methods build it.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.selmevan.app.R;

public abstract class PaymentInfoDeliveryMethodBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * Hands the component, root and local field count to ViewDataBinding before storing the views.
   */
  protected PaymentInfoDeliveryMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout deliveryMethodContainer, View divider, ImageView iconImage,
      LinearLayout container, TextView titleText, TextView subtitleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  @NonNull
  public static PaymentInfoDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot true adds the inflated view to root,
    // while false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaymentInfoDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overload is deprecated, so the three-argument form is the one to call.
    return ViewDataBinding.<PaymentInfoDeliveryMethodBinding>inflateInternal(inflater, R.layout.view_payment_info_delivery_method, root, attachToRoot, component);
  }
}
