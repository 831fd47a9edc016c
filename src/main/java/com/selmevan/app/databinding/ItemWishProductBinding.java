/*
 * Binds a Product and three nullable display flags (remove, add-to-cart, sold-out) to the
 * item_wish_product layout. It exposes sixteen views as final public fields. The three-argument
 * inflate supplies the default binding component and delegates to the four-argument one, which
 * inflates the layout via ViewDataBinding.inflateInternal. Once inflated, the product and flags
 * are pushed in through the four abstract setters, which a concrete subclass implements.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Product;
import com.selmevan.app.module.product.ui.view.BundleTagView;
import com.selmevan.app.module.product.ui.view.VolumeLabelView;

public abstract class ItemWishProductBinding extends ViewDataBinding {
  @NonNull
  public final Button removeButton;

  @NonNull
  public final Button addToCartButton;

  @NonNull
  public final BundleTagView bundleTag;

  @NonNull
  public final View divider;

  @NonNull
  public final Button notifyButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final View overlay;

  @NonNull
  public final VolumeLabelView volumeLabel;

  @Bindable
  protected Boolean mShowRemove;

  @Bindable
  protected Boolean mShowAddToCart;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected Boolean mShowSoldOut;

  protected ItemWishProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDelete, Button buttonAddToCart, LinearLayout leftLayout, BundleTagView bundleTag,
      View divider, Button actionButton, ImageView image, Button buttonShare,
      RelativeLayout actionLayout, LinearLayout rightLayout, RelativeLayout right, ImageView icon,
      RelativeLayout fieldsLayout, TextView nameText, TextView priceText,
      TextView originalPriceText, TextView stockText, View overlay, VolumeLabelView volumeLabel) {
    // The base constructor runs first, then each kept view is stored once. Several fields take an
    // argument with a different name, so any reordering here must keep that mapping.
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = buttonDelete;
    this.addToCartButton = buttonAddToCart;
    this.bundleTag = bundleTag;
    this.divider = divider;
    this.notifyButton = actionButton;
    this.image = image;
    this.shareButton = buttonShare;
    this.actionLayout = right;
    this.icon = icon;
    this.priceLayout = fieldsLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.stockText = stockText;
    this.overlay = overlay;
    this.volumeLabel = volumeLabel;
  }

  /**
   * Null is allowed; the concrete binding decides how each of the three states affects the remove
   * button.
   */
  public abstract void setShowRemove(@Nullable Boolean showRemove);

  /**
   * Accepts null as well as true and false.
   */
  public abstract void setShowAddToCart(@Nullable Boolean showAddToCart);

  /**
   * Null is an accepted argument; the concrete subclass fills the name, price, image and label
   * views from the product.
   */
  public abstract void setProduct(@Nullable Product product);

  /**
   * Accepts a nullable flag, like the other two visibility setters.
   */
  public abstract void setShowSoldOut(@Nullable Boolean showSoldOut);

  @NonNull
  public static ItemWishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWishProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates item_wish_product; with attachToRoot true and a non-null root, the row is
    // added to root immediately.
    return ViewDataBinding.<ItemWishProductBinding>inflateInternal(inflater, R.layout.item_wish_product, root, attachToRoot, component);
  }
}
