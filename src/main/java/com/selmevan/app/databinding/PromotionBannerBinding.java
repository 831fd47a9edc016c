/*
 * Binds the item_promotion_offer_banner layout, keeping its CardView and a bindable
 * PromotionDetail offer that a concrete subclass writes through setOffer. Instances come from the
 * static inflate pair, and the three-argument form fills in the default binding component.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.PromotionDetail;

public abstract class PromotionBannerBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  /**
   * Nullable, since setOffer accepts null, so layout expressions must handle a missing offer.
   */
  @Bindable
  protected PromotionDetail offer;

  protected PromotionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  public abstract void setOffer(@Nullable PromotionDetail offer);

  @NonNull
  public static PromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_promotion_offer_banner and returns its binding cast to this type; with
    // attachToRoot false the card is not added to root.
    return ViewDataBinding.<PromotionBannerBinding>inflateInternal(inflater, R.layout.item_promotion_offer_banner, root, attachToRoot, component);
  }
}
