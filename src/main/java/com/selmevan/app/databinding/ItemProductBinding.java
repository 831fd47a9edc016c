/*
 * Binds a product card, R.layout.item_product, to a Product and a PriceViewModel. The constructor
 * receives the card's views in a fixed positional order and keeps them in public final fields,
 * several of them under names that differ from their parameters. Data flows in through setProduct
 * and setPriceViewModel, which a subclass implements, and the fields give direct access to each
 * view without a lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Product;
import com.selmevan.app.promotion.viewmodel.PriceViewModel;
import com.selmevan.app.module.product.ui.view.BundleTagView;
import com.selmevan.app.module.product.ui.view.ProductLabelView;
import com.selmevan.app.module.product.ui.view.ProductPricePerPieceView;

public abstract class ItemProductBinding extends ViewDataBinding {
  /**
   * The add, minus and plus buttons are public final fields, so code that holds the binding can
   * reach them directly.
   */
  @NonNull
  public final Button addButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BundleTagView bundleTag;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout priceContainer;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final Button minusButton;

  @NonNull
  public final Button plusButton;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final LinearLayout stockLayout;

  @NonNull
  public final ImageView shopIcon;

  @NonNull
  public final TextView shopText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final ImageView weightIcon;

  @NonNull
  public final TextView weightText;

  @NonNull
  public final ProductLabelView labelView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView variantText;

  @NonNull
  public final ProductPricePerPieceView pricePerPiece;

  /**
   * Product and PriceViewModel are separate bindables, each starting null and each set through its
   * own setter, so a card can hold one without the other.
   */
  @Bindable
  protected Product mProduct;

  @Bindable
  protected PriceViewModel mPriceViewModel;

  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButton, RelativeLayout container, BundleTagView bundleTag, TextView nameText,
      RelativeLayout priceRow, View spacerView, ImageView imageView, ImageView badgeImage,
      Button minusButton, Button plusButton, LinearLayout quantityBar, ConstraintLayout infoLayout,
      LinearLayout stockRow, ImageView shopIcon, TextView shopText, TextView price, TextView mrp,
      ImageView weightIcon, TextView weightText, ProductLabelView labelView, TextView caption,
      RelativeLayout cardView, TextView variantText, ProductPricePerPieceView pricePerPiece,
      LinearLayout linearLayout) {
    // super must be called first, as Java requires; it records the root view and the number of
    // local observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.container = container;
    this.bundleTag = bundleTag;
    this.nameText = nameText;
    // From here on, parameter and field names differ: priceRow becomes priceContainer, spacerView
    // becomes divider, imageView becomes productImage, quantityBar becomes quantityLayout,
    // stockRow becomes stockLayout, price becomes priceText, mrp becomes originalPriceText and
    // caption becomes captionText. When changing the signature, match parameters to fields by
    // position, not by name, or a field will end up holding the wrong view.
    this.priceContainer = priceRow;
    this.divider = spacerView;
    this.productImage = imageView;
    this.badgeImage = badgeImage;
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quantityLayout = quantityBar;
    this.infoLayout = infoLayout;
    this.stockLayout = stockRow;
    this.shopIcon = shopIcon;
    this.shopText = shopText;
    this.priceText = price;
    this.originalPriceText = mrp;
    this.weightIcon = weightIcon;
    this.weightText = weightText;
    this.labelView = labelView;
    this.captionText = caption;
    this.variantText = variantText;
    this.pricePerPiece = pricePerPiece;
  }

  public abstract void setProduct(@Nullable Product product);

  public abstract void setPriceViewModel(@Nullable PriceViewModel priceViewModel);

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through DataBindingUtil via inflateInternal and casts the result to this type. With
    // attachToRoot true and a non-null root, the card is added to root at once; for a RecyclerView
    // item, pass false.
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }
}
