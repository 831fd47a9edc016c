/*
 * Holds the views of a shopping cart summary (select-all and confirm check boxes, subtotal, total,
 * discount, shipping, member, saving, coupon, points, zDollar, tax and fee texts, a promo input, a
 * bottom bar and a checkout bar) and six variables covering the cart, two notes, the shipping
 * option, the order info state and a promotion code. No setters or inflate method are declared
 * here, so the variables are set by subclasses and instances come from elsewhere, such as
 * DataBindingUtil. Three fields do not share their constructor parameter names, so code matching
 * views by name must follow the assignments.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.selmevan.app.model2.PromotionCode;
import com.selmevan.app.model2.ShippingOption;
import com.selmevan.app.model2.ShoppingCart;
import com.selmevan.app.model.ShoppingCartOrderInfoState;
import com.selmevan.app.helper.ui.CustomEditText;

public abstract class ShoppingCartSummaryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final TextView subtotalText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final RelativeLayout discountLayout;

  @NonNull
  public final TextView shippingText;

  @NonNull
  public final TextView memberText;

  @NonNull
  public final TextView savingText;

  @NonNull
  public final TextView couponLabel;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final ImageView couponIcon;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final TextView zDollarText;

  @NonNull
  public final TextView zDollarValue;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final CheckBox confirmCheckBox;

  /**
   * CustomEditText rather than a plain EditText, so only methods of that class or its supertypes
   * are available on the promo input.
   */
  @NonNull
  public final CustomEditText promoInput;

  @NonNull
  public final LinearLayout promoLayout;

  @NonNull
  public final LinearLayout summaryLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView freeText;

  @NonNull
  public final TextView deliveryFee;

  @NonNull
  public final TextView extraFee;

  @NonNull
  public final TextView handlingFee;

  @NonNull
  public final TextView freeText2;

  @NonNull
  public final TextView deliveryFee2;

  @NonNull
  public final TextView taxValue;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView bottomTotal;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final TextView bottomHint;

  @NonNull
  public final TextView priceNote;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final RelativeLayout checkoutBar;

  @NonNull
  public final TextView checkoutText;

  @NonNull
  public final LinearLayout checkoutLayout;

  /**
   * All six variables are protected with no setters or getters in this class, so only subclasses
   * can read or assign them.
   */
  @Bindable
  protected ShoppingCart mShoppingCart;

  @Bindable
  protected String mDeliveryNote;

  @Bindable
  protected String mTotalNote;

  @Bindable
  protected ShippingOption mShippingOption;

  @Bindable
  protected ShoppingCartOrderInfoState mOrderInfoState;

  @Bindable
  protected PromotionCode mPromotionCode;

  /**
   * Takes more views than it stores, in a fixed order that callers must match exactly, since most
   * neighbouring parameters share a type and a swap would still compile.
   */
  protected ShoppingCartSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectAllCheckBox, TextView subtotalText, TextView totalText, TextView discountText,
      RelativeLayout discountLabel, RelativeLayout discountLayout, FlexboxLayout figureCodeLayout,
      TextView shippingText, TextView memberText, TextView savingText, TextView couponLabel,
      TextView couponValue, ImageView couponIcon, TextView pointsText, TextView pointsValue,
      TextView zDollarText, TextView zDollarValue, TextView taxText, ImageView arrowIcon,
      CheckBox confirmCheckBox, CustomEditText promoInput, ImageView pointsIcon,
      LinearLayout promoLayout, LinearLayout pointsLayout, LinearLayout summaryLayout,
      LinearLayout footerLayout, TextView freeText, TextView deliveryFee, TextView extraFee,
      TextView handlingFee, TextView freeText2, TextView deliveryFee2, TextView taxValue,
      LinearLayout bottomBar, TextView bottomTotal, TextView bottomLabel, TextView figureLabel,
      TextView titleText, TextView figureValue, RelativeLayout checkoutBar, TextView checkoutText,
      LinearLayout checkoutLayout, TextView summaryLabel, ImageView summaryArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllCheckBox = selectAllCheckBox;
    this.subtotalText = subtotalText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.discountLayout = discountLayout;
    this.shippingText = shippingText;
    this.memberText = memberText;
    this.savingText = savingText;
    this.couponLabel = couponLabel;
    this.couponValue = couponValue;
    this.couponIcon = couponIcon;
    this.pointsText = pointsText;
    this.pointsValue = pointsValue;
    this.zDollarText = zDollarText;
    this.zDollarValue = zDollarValue;
    this.taxText = taxText;
    this.arrowIcon = arrowIcon;
    this.confirmCheckBox = confirmCheckBox;
    this.promoInput = promoInput;
    this.promoLayout = promoLayout;
    this.summaryLayout = summaryLayout;
    this.footerLayout = footerLayout;
    this.freeText = freeText;
    this.deliveryFee = deliveryFee;
    this.extraFee = extraFee;
    this.handlingFee = handlingFee;
    this.freeText2 = freeText2;
    this.deliveryFee2 = deliveryFee2;
    this.taxValue = taxValue;
    this.bottomBar = bottomBar;
    this.bottomTotal = bottomTotal;
    this.bottomLabel = bottomLabel;
    // bottomHint holds the view passed as figureLabel, so a change to that parameter moves
    // bottomHint with it.
    this.bottomHint = figureLabel;
    // priceNote holds the view passed as titleText; no field named titleText exists in this class.
    this.priceNote = titleText;
    // priceValue holds the view passed as figureValue.
    this.priceValue = figureValue;
    this.checkoutBar = checkoutBar;
    this.checkoutText = checkoutText;
    this.checkoutLayout = checkoutLayout;
  }
}
