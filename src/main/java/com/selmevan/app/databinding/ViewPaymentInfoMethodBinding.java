/*
 * Exposes the icon, title, subtitle, secondary icon and container views of a payment method row as
 * final fields for calling code to fill. No binding variable is declared here. The static inflate
 * methods create instances from the view_payment_info_payment_method layout, and the shorter one
 * supplies DataBindingUtil's default component.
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

import com.selmevan.app.R;

public abstract class ViewPaymentInfoMethodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView secondaryIcon;

  /**
   * Views arrive in positional order (icon, outerLayout, secondaryIcon, container, title,
   * subtitle), which differs from the field order, so a subclass must keep this sequence.
   */
  protected ViewPaymentInfoMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout outerLayout, ImageView secondaryIcon, LinearLayout container, TextView title,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.secondaryIcon = secondaryIcon;
  }

  @Deprecated
  @NonNull
  public static ViewPaymentInfoMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout inflated is view_payment_info_payment_method. root receives the view only when
    // attachToRoot is true.
    return ViewDataBinding.<ViewPaymentInfoMethodBinding>inflateInternal(inflater, R.layout.view_payment_info_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPaymentInfoMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point: it passes DataBindingUtil's default component to the variant
    // above.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
