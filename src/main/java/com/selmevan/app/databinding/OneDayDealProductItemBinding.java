/*
 * Abstract data binding for the item_one_day_deal_product layout. It publishes the image, badge,
 * name, price, discount, quantity, unit, stock and tag views, plus custom label, bundle, pre-sales
 * and price-per-piece views. Two variables drive it, a Product and a PriceViewModel, each with an
 * abstract setter. Callers create it with the three-argument inflate, which forwards
 * DataBindingUtil's default component to the four-argument form. That form hands the layout id to
 * ViewDataBinding.inflateInternal, which builds the views and returns the typed binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Product;
import com.selmevan.app.promotion.viewmodel.PriceViewModel;
import com.selmevan.app.helper.ui.RoundedCornerView;
import com.selmevan.app.module.product.ui.view.BundleTagView;
import com.selmevan.app.module.product.ui.view.PreSalesTagView;
import com.selmevan.app.module.product.ui.view.ProductLabelView;
import com.selmevan.app.module.product.ui.view.ProductPricePerPieceView;

public abstract class OneDayDealProductItemBinding extends ViewDataBinding {
  @NonNull
  public final BundleTagView bundleTag;

  @NonNull
  public final RoundedCornerView roundedCorner;

  @NonNull
  public final TextView nameText;

  /**
   * This field holds the RelativeLayout argument, whereas getRoot() returns the _root view passed
   * to the superclass.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final PreSalesTagView preSalesTag;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final LinearLayout labelRow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final ProductLabelView productLabel;

  @NonNull
  public final TextView stockText;

  @NonNull
  public final ProductPricePerPieceView pricePerPiece;

  @Bindable
  protected Product product;

  @Bindable
  protected PriceViewModel price;

  protected OneDayDealProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BundleTagView bundleTag, RoundedCornerView roundedCorner, TextView nameText,
      RelativeLayout root, View divider, ImageView image, ImageView badge, LinearLayout tagRow,
      PreSalesTagView preSalesTag, ConstraintLayout priceContainer, LinearLayout labelRow,
      ImageView icon, TextView originalPrice, TextView discountText, TextView quantityText,
      TextView unitText, ProductLabelView productLabel, TextView stockText,
      ProductPricePerPieceView pricePerPiece, LinearLayout likeLayout) {
    // ViewDataBinding takes the root view and observer count first; the final view fields can only
    // be assigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleTag = bundleTag;
    this.roundedCorner = roundedCorner;
    this.nameText = nameText;
    this.root = root;
    this.divider = divider;
    this.image = image;
    this.badge = badge;
    this.tagRow = tagRow;
    this.preSalesTag = preSalesTag;
    this.priceContainer = priceContainer;
    this.labelRow = labelRow;
    this.icon = icon;
    this.originalPrice = originalPrice;
    this.discountText = discountText;
    this.quantityText = quantityText;
    this.unitText = unitText;
    this.productLabel = productLabel;
    this.stockText = stockText;
    this.pricePerPiece = pricePerPiece;
  }

  @NonNull
  public static OneDayDealProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call, so a component set later through DataBindingUtil
    // applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OneDayDealProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated item view is left
    // for the caller to attach.
    return ViewDataBinding.<OneDayDealProductItemBinding>inflateInternal(inflater, R.layout.item_one_day_deal_product, root, attachToRoot, component);
  }

  /**
   * Accepts null, as its annotation allows; the concrete subclass decides what the layout shows in
   * that case.
   */
  public abstract void setProduct(@Nullable Product product);

  public abstract void setPriceInfo(@Nullable PriceViewModel priceInfo);
}
