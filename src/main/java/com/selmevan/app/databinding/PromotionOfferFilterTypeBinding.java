/*
 * Abstract data binding for the item_promotion_offer_filter_type layout, a card with an icon and a
 * label. It is bound to a PromotionOfferFilterType and a filter name string, each through its own
 * abstract setter, so the type and the name can be set separately. Instances come from the
 * three-argument inflate, which forwards DataBindingUtil's default component to the four-argument
 * form. That form calls ViewDataBinding.inflateInternal with the layout id.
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
import com.selmevan.app.model.PromotionOfferFilterType;

public abstract class PromotionOfferFilterTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView label;

  @Bindable
  protected PromotionOfferFilterType filterType;

  /**
   * Nullable String kept separate from filterType; both are null when the binding is constructed.
   */
  @Bindable
  protected String filterName;

  protected PromotionOfferFilterTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, CardView card, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.label = label;
  }

  @NonNull
  public static PromotionOfferFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PromotionOfferFilterTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PromotionOfferFilterTypeBinding>inflateInternal(inflater, R.layout.item_promotion_offer_filter_type, root, attachToRoot, component);
  }

  public abstract void setFilterType(@Nullable PromotionOfferFilterType filterType);

  public abstract void setFilterName(@Nullable String filterName);
}
