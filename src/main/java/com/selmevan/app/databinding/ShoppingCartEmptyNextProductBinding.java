/*
 * Abstract data binding for the item_shopping_cart_empty_next_product layout, exposing its title,
 * image, container, name, price and action views. It declares no bindable variables, so callers
 * fill the views directly. The three-argument inflate supplies DataBindingUtil's default component
 * to the four-argument form, which passes the layout id to ViewDataBinding.inflateInternal.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ShoppingCartEmptyNextProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView actionText;

  protected ShoppingCartEmptyNextProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, LinearLayout columnContainer, ImageView image,
      RelativeLayout container, TextView backText, TextView nameText, TextView priceText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor's titleText argument is published as the field named title.
    this.title = titleText;
    this.image = image;
    this.container = container;
    this.nameText = nameText;
    this.priceText = priceText;
    this.actionText = actionText;
  }

  @NonNull
  public static ShoppingCartEmptyNextProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so this overload uses whatever component
    // DataBindingUtil holds at inflation time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShoppingCartEmptyNextProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingCartEmptyNextProductBinding>inflateInternal(inflater, R.layout.item_shopping_cart_empty_next_product, root, attachToRoot, component);
  }
}
