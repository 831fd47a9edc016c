/*
 * Binds one shipping type option row, keeping its combine-shipping view, text views, radio button,
 * icon and ConstraintLayout container as final fields. Six bindable properties carry the row's
 * data: shipping option, cart, label, index, selected flag and promotion code. Each property has
 * its own abstract setter that a subclass implements. The row is first created by inflate or the
 * deprecated inflateWithComponent from R.layout.item_shipping_type.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.module.shoppingCart.ui.view.CombineShippingMethodView;

public abstract class ShippingTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final CombineShippingMethodView shippingMethodView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView priceView;

  @Bindable
  protected com.selmevan.app.model2.ShippingOption shippingMethod;

  @Bindable
  protected com.selmevan.app.model2.ShoppingCart shippingTypeItem;

  @Bindable
  protected String label;

  /**
   * A boxed Integer that may be null; unboxing it to int without a check throws
   * NullPointerException.
   */
  @Bindable
  protected Integer index;

  /**
   * A boxed Boolean with three states: null, true or false.
   */
  @Bindable
  protected Boolean selected;

  @Bindable
  protected com.selmevan.app.model2.PromotionCode cartInfo;

  /**
   * The infoView argument is stored as subtitleView, and the two RelativeLayout wrappers sit
   * between radioButton and iconView, so the argument positions must be kept exactly.
   */
  protected ShippingTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CombineShippingMethodView shippingMethodView, TextView titleView, TextView infoView,
      RadioButton radioButton, RelativeLayout radioButtonLayout, RelativeLayout iconLayout,
      ImageView iconView, ConstraintLayout container, TextView priceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shippingMethodView = shippingMethodView;
    this.titleView = titleView;
    this.subtitleView = infoView;
    this.radioButton = radioButton;
    this.iconView = iconView;
    this.container = container;
    this.priceView = priceView;
  }

  @NonNull
  public static ShippingTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  @Deprecated
  @NonNull
  public static ShippingTypeItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShippingTypeItemBinding)inflateInternal(inflater, R.layout.item_shipping_type, root, attachToRoot, component);
  }

  public abstract void setShippingMethod(@Nullable com.selmevan.app.model2.ShippingOption shippingMethod);

  public abstract void setShippingTypeItem(@Nullable com.selmevan.app.model2.ShoppingCart shippingTypeItem);

  public abstract void setLabel(@Nullable String label);

  public abstract void setIndex(@Nullable Integer index);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setCartInfo(@Nullable com.selmevan.app.model2.PromotionCode cartInfo);
}
