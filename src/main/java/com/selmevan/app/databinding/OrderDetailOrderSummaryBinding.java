/*
 * Declares the views and bindable inputs of the order-detail summary layout, leaving the actual
 * binding to a concrete subclass. The subclass passes the views to the constructor in a fixed
 * order, and the constructor keeps them in public final fields. The subclass also implements the
 * four setters that fill the protected @Bindable fields. The static inflate methods build an
 * instance from the view_order_detail_order_summary layout.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Order3;

public abstract class OrderDetailOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout deliveryRow;

  @NonNull
  public final RelativeLayout discountRow;

  @NonNull
  public final TextView deliveryText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RelativeLayout pointsRow;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final TextView couponRow;

  @NonNull
  public final LinearLayout creditRow;

  @NonNull
  public final TextView giftRow;

  @NonNull
  public final RelativeLayout promoRow;

  @NonNull
  public final TextView promoText;

  @NonNull
  public final TextView creditText;

  @NonNull
  public final TextView giftText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView giftValue;

  @NonNull
  public final TextView promoValue;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final RelativeLayout shippingRow;

  @NonNull
  public final TextView shippingValue;

  @NonNull
  public final TextView grandTotalText;

  /**
   * Inputs for the subclass to store and read while binding. Each setter accepts null, so these
   * fields may hold null, including the Boolean expanded.
   */
  @Bindable
  protected String subtotal;

  @Bindable
  protected String total;

  @Bindable
  protected Boolean expanded;

  @Bindable
  protected Order3 order;

  /**
   * Arguments are positional: a subclass must pass views in exactly this order, or fields receive
   * the wrong views or the casts fail. _localFieldCount tells the superclass how many observable
   * fields to track.
   */
  protected OrderDetailOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RelativeLayout deliveryRow, RelativeLayout discountRow,
      TextView deliveryText, TextView discountText, TextView totalText, RelativeLayout pointsRow,
      TextView pointsText, TextView pointsValue, TextView couponRow, LinearLayout creditRow,
      TextView giftRow, RelativeLayout promoRow, TextView promoText, LinearLayout row,
      TextView creditText, TextView giftText, View divider, TextView giftValue, TextView promoValue,
      TextView shippingText, RelativeLayout shippingRow, TextView shippingValue,
      TextView subtotalText, TextView grandTotalText, ImageView imageView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.deliveryRow = deliveryRow;
    this.discountRow = discountRow;
    this.deliveryText = deliveryText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.pointsRow = pointsRow;
    this.pointsText = pointsText;
    this.pointsValue = pointsValue;
    this.couponRow = couponRow;
    this.creditRow = creditRow;
    this.giftRow = giftRow;
    this.promoRow = promoRow;
    this.promoText = promoText;
    this.creditText = creditText;
    this.giftText = giftText;
    this.divider = divider;
    this.giftValue = giftValue;
    this.promoValue = promoValue;
    this.shippingText = shippingText;
    this.shippingRow = shippingRow;
    this.shippingValue = shippingValue;
    this.grandTotalText = grandTotalText;
  }

  /**
   * Abstract; a subclass decides how each nullable value reaches the views.
   */
  public abstract void setSubtotal(@Nullable String subtotal);

  public abstract void setTotal(@Nullable String total);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setOrder(@Nullable Order3 order);

  @NonNull
  public static OrderDetailOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderDetailOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally attaching it to root, and returns its
    // binding; the cast narrows it to this type.
    return (OrderDetailOrderSummaryBinding)ViewDataBinding.<OrderDetailOrderSummaryBinding>inflateInternal(inflater, R.layout.view_order_detail_order_summary, root, attachToRoot, component);
  }
}
