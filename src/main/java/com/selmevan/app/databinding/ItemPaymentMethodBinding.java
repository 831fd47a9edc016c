/*
 * Binding for the item_payment_method layout: it exposes the back button, container, icon, title,
 * subtitle and divider, and carries a PaymentMethodDetail together with seven display values
 * (enabled, checked, visible, clickable, selectable, rating, expanded). Each bindable value has
 * its own abstract setter that a subclass implements.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.PaymentMethodDetail;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton back;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  /**
   * Every flag here is boxed, so each may be null in addition to true or false.
   */
  @Bindable
  protected Boolean enabled;

  @Bindable
  protected PaymentMethodDetail paymentMethod;

  @Bindable
  protected Boolean checked;

  @Bindable
  protected Boolean visible;

  @Bindable
  protected Boolean clickable;

  @Bindable
  protected Boolean selectable;

  /**
   * Float rating, nullable like the flags; no range is enforced at this level.
   */
  @Bindable
  protected Float rating;

  @Bindable
  protected Boolean expanded;

  /**
   * The base constructor runs before any view field is assigned, as Java requires super to come
   * first.
   */
  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, ConstraintLayout container, LinearLayout creditCard, ImageView icon,
      TextView title, TextView subtitle, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setClickable(@Nullable Boolean clickable);

  public abstract void setSelectable(@Nullable Boolean selectable);

  public abstract void setRating(@Nullable Float rating);

  public abstract void setExpanded(@Nullable Boolean expanded);

  public abstract void setEnabled(@Nullable Boolean enabled);

  /**
   * Supplies the payment method whose details the layout binds to; null is accepted.
   */
  public abstract void setPaymentMethod(@Nullable PaymentMethodDetail paymentMethod);

  /**
   * Delegates to the deprecated overload with the default component, keeping callers off the
   * deprecated signature.
   */
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that still does the actual inflation of item_payment_method through
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, bindingComponent);
  }
}
