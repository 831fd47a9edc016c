/*
 * Binding type for one product row in the shopping cart, exposing the row's buttons, price and
 * name texts, labels and layouts as public final fields. The product and the selected, enabled and
 * sold-out flags are set through their own setters, and setPromotion hands over a ShoppingCart as
 * a further input. The concrete subclass applies these inputs when bindings run. Callers create
 * the binding through the inflate factories, then use the fields for direct view access.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Product;
import com.selmevan.app.model2.ShoppingCart;
import com.selmevan.app.module.product.ui.view.BundleTagView;
import com.selmevan.app.module.product.ui.view.ProductLabelView;
import com.selmevan.app.module.product.ui.view.VolumeLabelView;

public abstract class ShoppingCartProductBinding extends ViewDataBinding {
  /**
   * Buttons for removing the row and changing the quantity; no listeners are attached to them
   * here.
   */
  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final BundleTagView bundleTag;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final ImageButton minusButton;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProductLabelView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final Button cartButton;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final VolumeLabelView volumeLabel;

  /**
   * Backing value for setItem; null until a product is bound.
   */
  @Bindable
  protected Product mItem;

  /**
   * The three flags are boxed Booleans, so each can be null as well as true or false until its
   * setter runs.
   */
  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected Boolean mSoldOut;

  /**
   * Receives the layout's named views in a fixed order that must match the order the concrete
   * subclass passes them in. Several parameters share a type, such as the four ImageButtons and
   * the LinearLayouts, so swapping two of them would still compile but wire the wrong view to a
   * field.
   */
  protected ShoppingCartProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton removeButton, LinearLayout cartLayout, BundleTagView bundleTag,
      RelativeLayout priceLayout, LinearLayout quantityLayout, LinearLayout controlLayout,
      LinearLayout infoLayout, LinearLayout actionLayout, ImageButton addButton,
      ImageButton minusButton, RelativeLayout buttonLayout, ConstraintLayout root,
      RelativeLayout detailLayout, TextView price, ProductLabelView label,
      LinearLayout footerLayout, TextView name, ImageButton favoriteButton, Button cartButton,
      TextView quantity, View divider, TextView originalPrice, LinearLayout bottomLayout,
      VolumeLabelView volumeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.removeButton = removeButton;
    this.bundleTag = bundleTag;
    this.priceLayout = priceLayout;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.addButton = addButton;
    this.minusButton = minusButton;
    this.root = root;
    this.price = price;
    this.label = label;
    this.name = name;
    this.favoriteButton = favoriteButton;
    this.cartButton = cartButton;
    this.quantity = quantity;
    this.divider = divider;
    this.originalPrice = originalPrice;
    this.volumeLabel = volumeLabel;
  }

  /**
   * Selected, enabled and sold-out are independent; setting one leaves the others unchanged.
   */
  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setSoldOut(@Nullable Boolean soldOut);

  public abstract void setItem(@Nullable Product item);

  public abstract void setPromotion(@Nullable ShoppingCart promotion);

  @NonNull
  public static ShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_shopping_cart_product; when attachToRoot is true and root is non-null, the row
    // is added to root at once.
    return ViewDataBinding.<ShoppingCartProductBinding>inflateInternal(inflater, R.layout.item_shopping_cart_product, root, attachToRoot, component);
  }
}
