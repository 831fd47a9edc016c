/*
 * Holds the views of a locker checkout screen and the data it shows: a ShippingOption, a
 * ShoppingCart, a PromotionCode and two Boolean visibility flags. Four of its sections are typed
 * as binding classes rather than views. Data comes in through abstract setters implemented by a
 * subclass, and getShippingOption is the only getter declared here.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.PromotionCode;
import com.selmevan.app.model2.ShippingOption;
import com.selmevan.app.model2.ShoppingCart;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class CheckoutLockerBindingBase extends ViewDataBinding {
  @NonNull
  public final RoundCornerButtonView confirmButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as a separate binding class rather than a view, so this section's own views are reached
   * through this object; the same holds for customerDetails, lockerUnsupported and lockerAddress.
   */
  @NonNull
  public final ProductInfoBinding2 deliveryMethods;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditTextFormBinding customerDetails;

  @NonNull
  public final RoundedCornerBinding3 lockerUnsupported;

  @NonNull
  public final EditTextFormBinding2 lockerAddress;

  @Bindable
  protected ShippingOption mShippingOption;

  @Bindable
  protected ShoppingCart mShoppingCart;

  /**
   * Boxed flag, so null is possible and is distinct from false.
   */
  @Bindable
  protected Boolean mDeliveryHidden;

  @Bindable
  protected Boolean mPickUpHidden;

  @Bindable
  protected PromotionCode mPromotionCode;

  protected CheckoutLockerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerButtonView confirmButton, LinearLayout container, CoordinatorLayout coordinator,
      ProductInfoBinding2 deliveryMethods, ScrollView scrollView, EditTextFormBinding customerDetails,
      RoundedCornerBinding3 lockerUnsupported, EditTextFormBinding2 lockerAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.coordinator = coordinator;
    this.deliveryMethods = deliveryMethods;
    this.scrollView = scrollView;
    this.customerDetails = customerDetails;
    this.lockerUnsupported = lockerUnsupported;
    this.lockerAddress = lockerAddress;
  }

  public abstract void setDeliveryOption(@Nullable ShippingOption deliveryOption);

  /**
   * Returns the field's reference directly with no copy, so the value is null until a shipping
   * option has been stored.
   */
  @Nullable
  public ShippingOption getShippingOption() {
    return mShippingOption;
  }

  public abstract void setLockerInfo(@Nullable ShoppingCart lockerInfo);

  public abstract void setDeliveryHidden(@Nullable Boolean deliveryHidden);

  public abstract void setPickUpHidden(@Nullable Boolean pickUpHidden);

  public abstract void setProduct(@Nullable PromotionCode product);
}
