/*
 * Binds one vendor row from item_checkout_success_vendor: title, subtitle and price texts, a logo,
 * several icons and a container. It has three bindable values: an OrderVendor, a position and an
 * expanded flag. Ten views enter the constructor and nine are kept; the divider view is not
 * stored. A concrete subclass implements the three setters and turns the bound values into view
 * state.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.OrderVendor;

public abstract class ItemCheckoutSuccessVendorBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView logoView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * Observable property; it may be null, since setVendor accepts null.
   */
  @Bindable
  protected OrderVendor mVendor;

  /**
   * Boxed Integer, so an unset position reads as null, not zero.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Boxed Boolean with three states: true, false, or null when unset.
   */
  @Bindable
  protected Boolean mExpanded;

  protected ItemCheckoutSuccessVendorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView logoView, ImageView badgeView,
      ImageView statusIcon, ImageView actionIcon, ImageView arrowIcon, TextView priceText,
      RelativeLayout containerLayout, TextView subtitleText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.logoView = logoView;
    this.badgeView = badgeView;
    this.statusIcon = statusIcon;
    this.actionIcon = actionIcon;
    this.arrowIcon = arrowIcon;
    this.priceText = priceText;
    this.containerLayout = containerLayout;
    this.subtitleText = subtitleText;
  }

  public abstract void setVendor(@Nullable OrderVendor vendor);

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setExpanded(@Nullable Boolean expanded);

  @NonNull
  public static ItemCheckoutSuccessVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers without a custom component use this
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSuccessVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row layout and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCheckoutSuccessVendorBinding>inflateInternal(inflater, R.layout.item_checkout_success_vendor, root, attachToRoot, component);
  }
}
