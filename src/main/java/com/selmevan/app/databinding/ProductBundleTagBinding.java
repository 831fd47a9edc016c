/*
 * Exposes the views of a product bundle tag row, its tag, image, text and price widgets, as final
 * fields, with bindable Product and PriceViewModel properties. The class is abstract with a
 * protected constructor and no inflate helpers, so an instance comes only from a subclass. No
 * setters for product or productInfo are declared in this type.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.module.product.ui.view.BundleTagView;
import com.selmevan.app.module.product.ui.view.ProductLabelView;
import com.selmevan.app.module.product.ui.view.ProductPricePerPieceView;

public abstract class ProductBundleTagBinding extends ViewDataBinding {
  @NonNull
  public final BundleTagView bundleTagView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView quantityView;

  @NonNull
  public final ProductLabelView productLabelView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final ProductPricePerPieceView pricePerPieceView;

  @Bindable
  protected com.selmevan.app.model2.Product product;

  @Bindable
  protected com.selmevan.app.promotion.viewmodel.PriceViewModel productInfo;

  /**
   * Fields take their values by position, not by parameter name: the TextView argument named
   * productLabelView becomes titleView, and the ProductLabelView argument titleView2 becomes
   * productLabelView, matching each field's declared type.
   */
  protected ProductBundleTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BundleTagView bundleTagView, TextView productLabelView, View divider, ImageView thumbnail,
      ConstraintLayout description, LinearLayout bundleInfoLayout, ImageView badge, TextView nameView,
      TextView priceView, TextView quantityView, TextView quantityView2, ProductLabelView titleView2,
      TextView descriptionView, ProductPricePerPieceView pricePerPieceView, LinearLayout priceLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleTagView = bundleTagView;
    this.titleView = productLabelView;
    this.divider = divider;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.nameView = nameView;
    this.priceView = priceView;
    this.quantityView = quantityView;
    this.productLabelView = titleView2;
    this.descriptionView = descriptionView;
    this.pricePerPieceView = pricePerPieceView;
  }
}
