/*
 * Binds one RedeemItem to the item_my_unused_redeem layout, which exposes an image, a card, a
 * title and a subtitle. Callers create an instance with inflate and then call setRedeemItem, which
 * is abstract, so a concrete subclass decides how the item reaches the views.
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

public abstract class ItemMyUnusedRedeemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * No getter exists for this field, so only subclasses can read back the item set last.
   */
  @Bindable
  protected RedeemItem redeemItem;

  /**
   * Each view argument becomes a final field, so the references stay fixed for the binding's
   * lifetime.
   */
  protected ItemMyUnusedRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView card, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setRedeemItem(@Nullable RedeemItem redeemItem);

  /**
   * Uses the default component; with attachToRoot true, the inflated view is added to root at
   * once.
   */
  @NonNull
  public static ItemMyUnusedRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_my_unused_redeem and returns it cast to this binding type.
   */
  @Deprecated
  @NonNull
  public static ItemMyUnusedRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyUnusedRedeemBinding>inflateInternal(inflater, R.layout.item_my_unused_redeem, root, attachToRoot, component);
  }
}
