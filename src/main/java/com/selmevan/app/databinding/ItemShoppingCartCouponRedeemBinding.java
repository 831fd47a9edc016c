/*
 * Binding for the item_shopping_cart_coupon_redeem layout that exposes an image, a CardView, a
 * title and an action text view, with one bindable RedeemItem. Callers inflate it and pass the
 * item through setCouponRedeem, leaving view updates to the subclass.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.RedeemItem;

public abstract class ItemShoppingCartCouponRedeemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView action;

  /**
   * Protected so only subclasses read it; outside code sets it through setCouponRedeem.
   */
  @Bindable
  protected RedeemItem couponRedeem;

  /**
   * Stores all four views it receives, in parameter order.
   */
  protected ItemShoppingCartCouponRedeemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, CardView card, TextView title, TextView action) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.card = card;
    this.title = title;
    this.action = action;
  }

  public abstract void setCouponRedeem(@Nullable RedeemItem couponRedeem);

  /**
   * Annotated NonNull: the binding for the freshly inflated item_shopping_cart_coupon_redeem
   * layout is returned, using the default component.
   */
  @NonNull
  public static ItemShoppingCartCouponRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShoppingCartCouponRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemShoppingCartCouponRedeemBinding>inflateInternal(inflater, R.layout.item_shopping_cart_coupon_redeem, root, attachToRoot, bindingComponent);
  }
}
