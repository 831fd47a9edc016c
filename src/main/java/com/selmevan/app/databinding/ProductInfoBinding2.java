/*
 * Binds a product info block with a root ConstraintLayout, an image and three text views. It
 * carries eleven bindable variables of mixed types: strings, boxed numbers and flags, and the
 * model objects ShippingOption, ShoppingCart, Vendor and PromotionCode. Each variable has an
 * abstract setter that a concrete subclass implements, storing the value in the matching m-field
 * for the layout's expressions. There is no inflate helper here.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.PromotionCode;
import com.selmevan.app.model2.ShippingOption;
import com.selmevan.app.model2.ShoppingCart;
import com.selmevan.app.model2.Vendor;

public abstract class ProductInfoBinding2 extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView captionText;

  /**
   * Numeric and flag variables are boxed (Float, Boolean), so null differs from zero or false for
   * every one of them.
   */
  @Bindable
  protected String mLabel;

  @Bindable
  protected Float mPrice;

  @Bindable
  protected String mDescription;

  @Bindable
  protected Boolean mInStock;

  /**
   * Field names and types are paired as declared: mProduct holds a ShippingOption, mShop a
   * ShoppingCart, mVariant a Vendor and mBadge a PromotionCode. Setters take the same types.
   */
  @Bindable
  protected ShippingOption mProduct;

  @Bindable
  protected ShoppingCart mShop;

  @Bindable
  protected Vendor mVariant;

  @Bindable
  protected PromotionCode mBadge;

  @Bindable
  protected Boolean mAvailable;

  @Bindable
  protected String mCaption;

  @Bindable
  protected Float mWeight;

  /**
   * Ten views arrive but only five are stored; container, infoLayout and actionLayout still occupy
   * positions, so reordering arguments would misassign the stored fields.
   */
  protected ProductInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View container, LinearLayout infoLayout, ConstraintLayout root, View actionLayout,
      ImageView image, TextView titleText, TextView subtitleText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  /**
   * Setters are declared in an order unrelated to the fields; each accepts null.
   */
  public abstract void setPrice(@Nullable Float price);

  public abstract void setLabel(@Nullable String label);

  public abstract void setBadge(@Nullable PromotionCode badge);

  public abstract void setProduct(@Nullable ShippingOption product);

  public abstract void setDescription(@Nullable String description);

  public abstract void setShop(@Nullable ShoppingCart shop);

  public abstract void setInStock(@Nullable Boolean inStock);

  public abstract void setAvailable(@Nullable Boolean available);

  public abstract void setWeight(@Nullable Float weight);

  public abstract void setCaption(@Nullable String caption);

  public abstract void setVariant(@Nullable Vendor variant);
}
