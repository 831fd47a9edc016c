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

/**
 * Holds the checkout screen's views and the state the layout reads; concrete subclasses supply the
 * setters.
 */
public abstract class CheckoutLockerBindingBase extends ViewDataBinding {
  @NonNull
  public final RoundCornerButtonView checkoutButton;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ProductInfoBinding2 productInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EmailFormBinding2 emailForm;

  @NonNull
  public final CardBinding3 summaryCard;

  @NonNull
  public final AddressFormBinding2 addressForm;

  @Bindable
  protected ShippingOption mShippingOption;

  @Bindable
  protected ShoppingCart mShoppingCart;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsEnabled;

  @Bindable
  protected PromotionCode mPromotionCode;

  /**
   * Views are bound by position, not by name, and stored without null checks, so callers must pass
   * non-null views in exactly this order.
   */
  protected CheckoutLockerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerButtonView checkoutButton, LinearLayout container, CoordinatorLayout coordinator,
      ProductInfoBinding2 productInfo, ScrollView scrollView, EmailFormBinding2 emailForm,
      CardBinding3 summaryCard, AddressFormBinding2 addressForm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkoutButton = checkoutButton;
    this.coordinator = coordinator;
    this.productInfo = productInfo;
    this.scrollView = scrollView;
    this.emailForm = emailForm;
    this.summaryCard = summaryCard;
    this.addressForm = addressForm;
  }

  /**
   * All five state setters accept null.
   */
  public abstract void setShippingOption(@Nullable ShippingOption shippingOption);

  /**
   * Returns the mShippingOption field as it stands; it stays null until something assigns it.
   */
  @Nullable
  public ShippingOption getShippingOption() {
    return mShippingOption;
  }

  public abstract void setShoppingCart(@Nullable ShoppingCart shoppingCart);

  public abstract void setLoading(@Nullable Boolean isLoading);

  public abstract void setEnabled(@Nullable Boolean isEnabled);

  public abstract void setPromotionCode(@Nullable PromotionCode promotionCode);
}
