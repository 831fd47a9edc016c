/*
 * Gives typed access to seven views of the view_shopping_cart_delivery_method_message layout: one
 * ImageView, two LinearLayouts and four TextViews, held as final fields set once in the
 * constructor. The static inflate overloads lead into inflateInternal with this layout id, and
 * bind wraps a view that is already inflated.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binding for R.layout.view_shopping_cart_delivery_method_message.
 */
public abstract class ViewShoppingCartDeliveryMethodMessageBinding extends ViewDataBinding {
  /**
   * Holds the ImageView with id iv_error_icon; each field below likewise holds the view whose id
   * matches its name.
   */
  @NonNull
  public final android.widget.ImageView ivErrorIcon;

  /**
   * Both LinearLayout fields are containers, so callers can show or hide a whole group of views
   * through one field.
   */
  @NonNull
  public final android.widget.LinearLayout llErrorMessage;

  @NonNull
  public final android.widget.LinearLayout llSuccessMessage;

  /**
   * The four TextView fields are typed, so text can be set on them without a cast.
   */
  @NonNull
  public final android.widget.TextView tvErrorMessage;

  @NonNull
  public final android.widget.TextView tvErrorTitle;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The subclass passes the views in this parameter order. The two LinearLayout parameters share a
   * type, as do the four TextView parameters, so swapping two of the same type would compile and
   * still put views in the wrong fields.
   */
  protected ViewShoppingCartDeliveryMethodMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivErrorIcon,
      android.widget.LinearLayout llErrorMessage,
      android.widget.LinearLayout llSuccessMessage,
      android.widget.TextView tvErrorMessage,
      android.widget.TextView tvErrorTitle,
      android.widget.TextView tvMessage,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivErrorIcon = ivErrorIcon;
    this.llErrorMessage = llErrorMessage;
    this.llSuccessMessage = llSuccessMessage;
    this.tvErrorMessage = tvErrorMessage;
    this.tvErrorTitle = tvErrorTitle;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static ViewShoppingCartDeliveryMethodMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingCartDeliveryMethodMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adds it only when attachToRoot is true, and casts the result
    // to this binding type.
    return ViewDataBinding.<ViewShoppingCartDeliveryMethodMessageBinding>inflateInternal(inflater, R.layout.view_shopping_cart_delivery_method_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the root.
   */
  @NonNull
  public static ViewShoppingCartDeliveryMethodMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout id tells the binder which binding class to use for the view.
   */
  public static ViewShoppingCartDeliveryMethodMessageBinding bind(@NonNull View view) {
    return (ViewShoppingCartDeliveryMethodMessageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_shopping_cart_delivery_method_message);
  }
}
