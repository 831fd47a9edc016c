/*
 * Exposes nine views of a product card, among them the image, name, price, original price,
 * discount and price-per-piece views, as final public fields. It keeps two protected bindable
 * values, a Product and a CouponListViewModel, that a subclass can push into those views. Of the
 * twelve view arguments the constructor takes, it keeps nine. This class declares no setter or
 * inflate method.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.Product;
import com.selmevan.app.module.product.ui.view.BundleTagView;
import com.selmevan.app.module.product.ui.view.ProductLabelView;
import com.selmevan.app.module.product.ui.view.ProductPricePerPieceView;
import com.selmevan.app.promotion.viewmodel.CouponListViewModel;

public abstract class ProductItemBinding4 extends ViewDataBinding {
  @NonNull
  public final BundleTagView bundleTag;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProductLabelView productLabel;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ProductPricePerPieceView pricePerPiece;

  @Bindable
  protected Product mProduct;

  @Bindable
  protected CouponListViewModel mPriceInfo;

  protected ProductItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      BundleTagView bundleTag, ImageView image, ConstraintLayout gold, ConstraintLayout silver,
      ConstraintLayout container, ProductLabelView productLabel, TextView nameText,
      TextView priceText, TextView originalPriceText, TextView priceInfo, TextView discountText,
      ProductPricePerPieceView pricePerPiece) {
    // The base constructor runs first, then nine of the view arguments are stored in order; the
    // gold, silver and priceInfo arguments are not kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleTag = bundleTag;
    this.image = image;
    this.container = container;
    this.productLabel = productLabel;
    this.nameText = nameText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.pricePerPiece = pricePerPiece;
  }
}
