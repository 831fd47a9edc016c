/*
 * Typed view holder for a product card with an image, title, subtitle and price, inflated from
 * view_payment_info_product_card_item; it declares no bindable variables of its own.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class AbstractProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * Arguments arrive as image, price, subtitle, title, so each is matched to its field by name
   * rather than by position.
   */
  protected AbstractProductItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemImage, TextView itemPrice, TextView itemSubTitle,
      TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = itemImage;
    this.titleText = itemTitle;
    this.subtitleText = itemSubTitle;
    this.priceText = itemPrice;
  }

  @NonNull
  public static AbstractProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AbstractProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller owns attachment: with attachToRoot false the returned root view must still be
    // added to a parent.
    return ViewDataBinding.<AbstractProductItemBinding>inflateInternal(inflater, R.layout.view_payment_info_product_card_item, root, attachToRoot, component);
  }
}
