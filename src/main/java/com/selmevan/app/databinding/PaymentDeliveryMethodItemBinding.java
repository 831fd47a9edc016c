/*
 * Holds the delivery-method row of the payment info card: a LinearLayout container with title and
 * value TextViews reachable as final fields. It has no bindable properties, so callers write text
 * straight into titleView and valueView. The layout
 * R.layout.item_payment_info_card_delivery_method_item is loaded through inflate or the deprecated
 * inflateWithComponent.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class PaymentDeliveryMethodItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, which uses it for the number of observed
   * local fields.
   */
  protected PaymentDeliveryMethodItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @NonNull
  public static PaymentDeliveryMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  @Deprecated
  @NonNull
  public static PaymentDeliveryMethodItemBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (PaymentDeliveryMethodItemBinding)inflateInternal(inflater, R.layout.item_payment_info_card_delivery_method_item, root, attachToRoot, component);
  }
}
