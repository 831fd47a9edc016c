/*
 * Binds a payment-method row in the shopping cart. The row holds an icon, two LinearLayouts, and
 * name, description, price, extra and badge texts, plus bindable title text and checked and
 * enabled flags. inflate resolves item_shopping_cart_payment_method and returns this type. The
 * title and the flags reach the layout through setTitle, setChecked and setEnabled, which a
 * concrete subclass implements.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class PaymentMethodBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView extraText;

  @NonNull
  public final TextView badgeText;

  @Bindable
  protected String title;

  /**
   * Boxed Booleans, so checked and enabled can each be null as well as true or false.
   */
  @Bindable
  protected Boolean checked;

  @Bindable
  protected Boolean enabled;

  protected PaymentMethodBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, ImageView icon, LinearLayout container, LinearLayout options,
      LinearLayout optionsContainer, TextView nameText, TextView descText, TextView priceText,
      TextView hintText, TextView extraText, TextView badgeText) {
    // The base constructor runs first. Each final view field is then fixed from the arguments
    // passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = options;
    this.optionsContainer = optionsContainer;
    this.nameText = nameText;
    this.descText = descText;
    this.priceText = priceText;
    this.extraText = hintText;
    this.badgeText = badgeText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setChecked(@Nullable Boolean checked);

  public abstract void setEnabled(@Nullable Boolean enabled);

  /**
   * This overload supplies DataBindingUtil's default component and delegates to the four-argument
   * form.
   */
  @NonNull
  public static PaymentMethodBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentMethodBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns it typed as this binding. attachToRoot
    // decides whether the view is added to root or only takes its layout parameters.
    return ViewDataBinding.<PaymentMethodBinding3>inflateInternal(inflater, R.layout.item_shopping_cart_payment_method, root, attachToRoot, component);
  }
}
