/*
 * Binding for the item_shop_in_shop layout, exposing a title text view, an image view and a
 * LinearLayout container, with four bindable strings: title, subtitle, name and an image URL.
 * Instances come from the static inflate pair; the three-argument form passes the default binding
 * component to the four-argument form, which inflates the layout and returns the binding. The
 * constructor initialises the superclass and then stores the three views.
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

public abstract class ShopInShopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container;

  /**
   * This and the other three strings may be null; they are protected so an implementing subclass
   * can read them when binding.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  @Bindable
  protected String mName;

  /**
   * Held as a string, so loading the image it points to is left to whatever code consumes the
   * value.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * The views are assigned by position, so arguments must come in title, image, container order.
   */
  protected ShopInShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView imageView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.imageView = imageView;
    this.container = container;
  }

  @NonNull
  public static ShopInShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers can skip the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopInShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_shop_in_shop and returns the binding typed as this class; with attachToRoot
    // false the caller attaches binding.getRoot() itself, as a list adapter does with its rows.
    return ViewDataBinding.<ShopInShopItemBinding>inflateInternal(inflater, R.layout.item_shop_in_shop, root, attachToRoot, component);
  }
}
