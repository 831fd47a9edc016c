/*
 * Binding for the view_dropshipping_shop_detail_bottom_sheet layout, exposing a FrameLayout
 * container, an image, and title, address, phone and hours text views. It carries two bindable
 * values, an Order3 and an OrderVendor, set separately through setShopDetail and setShopDelivery,
 * so either may be null while the other is present.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Order3;
import com.selmevan.app.model2.OrderVendor;

public abstract class ViewDropshippingShopDetailBottomSheetBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView hours;

  /**
   * Holds the Order3 value under the name shopDetail; bindable for change notification.
   */
  @Bindable
  protected Order3 shopDetail;

  /**
   * Independent of shopDetail; setting one field does not touch the other at this level.
   */
  @Bindable
  protected OrderVendor shopDelivery;

  /**
   * Assigns all six views it receives to the matching final fields.
   */
  protected ViewDropshippingShopDetailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView image, TextView title,
      TextView address, TextView phone, TextView hours) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.title = title;
    this.address = address;
    this.phone = phone;
    this.hours = hours;
  }

  public abstract void setShopDetail(@Nullable Order3 shopDetail);

  public abstract void setShopDelivery(@Nullable OrderVendor shopDelivery);

  /**
   * Inflates with DataBindingUtil's default component.
   */
  @NonNull
  public static ViewDropshippingShopDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but still performs the inflation through inflateInternal with the given component,
   * which may be null.
   */
  @Deprecated
  @NonNull
  public static ViewDropshippingShopDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDropshippingShopDetailBottomSheetBinding>inflateInternal(inflater, R.layout.view_dropshipping_shop_detail_bottom_sheet, root, attachToRoot, component);
  }
}
