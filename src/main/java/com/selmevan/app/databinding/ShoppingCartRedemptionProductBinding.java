/*
 * Binds a redemption product row in the cart. It exposes the root frame, a bundle tag, content and
 * container layouts, the image, name, price and quantity texts and a product label. It is driven
 * by a RedemptionDetail plus selection and redeemable flags. Callers inflate
 * R.layout.item_shopping_cart_redemption_product and then call the setters, which a concrete
 * subclass implements.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.selmevan.app.model2.RedemptionDetail;
import com.selmevan.app.module.product.ui.view.BundleTagView;
import com.selmevan.app.module.product.ui.view.ProductLabelView;

public abstract class ShoppingCartRedemptionProductBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final BundleTagView bundleTag;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final ProductLabelView productLabel;

  /**
   * Holds the RedemptionDetail given to setProduct; null is allowed.
   */
  @Bindable
  protected RedemptionDetail mProduct;

  /**
   * Boxed Boolean, so null is distinct from false.
   */
  @Bindable
  protected Boolean mSelected;

  /**
   * Thirteen views arrive and nine are stored. frameLayout, relativeLayout and infoLayout keep
   * their positions only, and several neighbours share the RelativeLayout type, so order matters.
   */
  protected ShoppingCartRedemptionProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root, BundleTagView bundleTag, FrameLayout frameLayout,
      RelativeLayout relativeLayout, LinearLayout content, RelativeLayout container, ImageView image,
      RelativeLayout infoLayout, TextView nameText, TextView priceText, TextView quantityText,
      ProductLabelView productLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.bundleTag = bundleTag;
    this.content = content;
    this.container = container;
    this.image = image;
    this.nameText = nameText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.productLabel = productLabel;
  }

  /**
   * Each of the three setters takes a nullable boxed or model value.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setProduct(@Nullable RedemptionDetail product);

  public abstract void setRedeemable(@Nullable Boolean redeemable);

  @NonNull
  public static ShoppingCartRedemptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, null when none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartRedemptionProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the redemption row and casts it; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ShoppingCartRedemptionProductBinding>inflateInternal(inflater, R.layout.item_shopping_cart_redemption_product, root, attachToRoot, component);
  }
}
