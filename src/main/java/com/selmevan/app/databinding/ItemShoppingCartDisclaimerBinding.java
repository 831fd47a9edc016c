/*
 * Exposes two check boxes, acceptBox and declineBox, from the item_shopping_cart_disclaimer
 * layout, along with three variables: a ShoppingCart, a ShoppingCartOrderInfoState and a
 * PromotionCode. Callers inflate the binding and fill it through three abstract setters. The check
 * boxes' states are not bound back into any field here, so callers read them from the views.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model.ShoppingCartOrderInfoState;
import com.selmevan.app.model2.PromotionCode;
import com.selmevan.app.model2.ShoppingCart;

public abstract class ItemShoppingCartDisclaimerBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptBox;

  @NonNull
  public final CheckBox declineBox;

  @Bindable
  protected ShoppingCart cartItem;

  /**
   * Typed as ShoppingCartOrderInfoState despite the field name, so it is set by setDisclaimer with
   * that type.
   */
  @Bindable
  protected ShoppingCartOrderInfoState disclaimer;

  /**
   * Typed as PromotionCode despite the field name; it is set through setTerms.
   */
  @Bindable
  protected PromotionCode terms;

  protected ItemShoppingCartDisclaimerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox acceptBox, CheckBox declineBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBox = acceptBox;
    this.declineBox = declineBox;
  }

  public abstract void setTerms(@Nullable PromotionCode terms);

  public abstract void setCartItem(@Nullable ShoppingCart cartItem);

  public abstract void setDisclaimer(@Nullable ShoppingCartOrderInfoState disclaimer);

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemShoppingCartDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_shopping_cart_disclaimer and returns it typed as this binding.
   */
  @Deprecated
  @NonNull
  public static ItemShoppingCartDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingCartDisclaimerBinding>inflateInternal(inflater, R.layout.item_shopping_cart_disclaimer, root, attachToRoot, component);
  }
}
