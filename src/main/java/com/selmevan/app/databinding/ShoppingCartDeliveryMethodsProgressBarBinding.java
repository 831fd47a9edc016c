/*
 * Binds one delivery-method row of the shopping cart. It has a progress bar, icons, left and right
 * containers and several text views. The row is driven by a ShippingProgress and a Vendor set
 * through setDeliveryMethod and setCart. It is inflated from
 * R.layout.item_shopping_cart_delivery_methods_progress_bar, and the concrete subclass keeps both
 * values in the m-fields for the layout's expressions.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Vendor;
import com.selmevan.app.cart.ShippingProgress;

public abstract class ShoppingCartDeliveryMethodsProgressBarBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  /**
   * Filled from the fullNameText constructor argument.
   */
  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Filled from the fullLayout argument, not from a parameter of the same name.
   */
  @NonNull
  public final LinearLayout llDeliveryMethod;

  @NonNull
  public final TextView tvDeliveryHints;

  @NonNull
  public final FrameLayout flIconNew;

  /**
   * Field names and types pair as declared: mDeliveryMethod holds a ShippingProgress and mCart a
   * Vendor.
   */
  @Bindable
  protected ShippingProgress mDeliveryMethod;

  @Bindable
  protected Vendor mCart;

  /**
   * Parameters are renamed on storage: leftLayout becomes leftContainer, rightLayout becomes
   * rightContainer, fullLayout becomes llDeliveryMethod and fullNameText becomes feeText. Many
   * arguments share types, so a swapped position still compiles.
   */
  protected ShoppingCartDeliveryMethodsProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root, ImageView icon, ImageView checkIcon,
      LinearLayout leftLayout, LinearLayout rightLayout, LinearLayout fullLayout,
      ProgressBar progressBar, TextView nameText, TextView priceText, TextView fullNameText,
      TextView descriptionText, TextView tvDeliveryHints, FrameLayout flIconNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.icon = icon;
    this.checkIcon = checkIcon;
    this.leftContainer = leftLayout;
    this.rightContainer = rightLayout;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.priceText = priceText;
    this.feeText = fullNameText;
    this.descriptionText = descriptionText;
    this.llDeliveryMethod = fullLayout;
    this.tvDeliveryHints = tvDeliveryHints;
    this.flIconNew = flIconNew;
  }

  /**
   * Both setters accept null.
   */
  public abstract void setDeliveryMethod(@Nullable ShippingProgress deliveryMethod);

  public abstract void setCart(@Nullable Vendor cart);

  @NonNull
  public static ShoppingCartDeliveryMethodsProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartDeliveryMethodsProgressBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the delivery-method layout with the given component and casts the result to this
    // type.
    return ViewDataBinding.<ShoppingCartDeliveryMethodsProgressBarBinding>inflateInternal(inflater, R.layout.item_shopping_cart_delivery_methods_progress_bar, root, attachToRoot, component);
  }
}
