/*
 * Binds one promotion-offer item, R.layout.item_promotion_offer_product, to a PromotionDetail. The
 * item consists of a root and card container, a title, a ProductLabelView and a description. A
 * subclass implements setPromotionDetail, and the static inflate methods create instances, the
 * shorter one using the default binding component.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.PromotionDetail;
import com.selmevan.app.module.product.ui.view.ProductLabelView;

public abstract class ItemPromotionOfferProductBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProductLabelView labelView;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  protected PromotionDetail mPromotionDetail;

  protected ItemPromotionOfferProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root, RelativeLayout rootContainer, CardView cardView,
      TextView titleText, ProductLabelView labelView, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set once here, so each keeps the view passed in for the life of the
    // binding.
    this.root = root;
    this.cardView = cardView;
    this.titleText = titleText;
    this.labelView = labelView;
    this.descriptionText = descriptionText;
  }

  public abstract void setPromotionDetail(@Nullable PromotionDetail promotionDetail);

  @NonNull
  public static ItemPromotionOfferProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionOfferProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns it cast to this
    // type, so the layout's binding class must extend this one for the cast to succeed.
    return ViewDataBinding.<ItemPromotionOfferProductBinding>inflateInternal(inflater, R.layout.item_promotion_offer_product, root, attachToRoot, component);
  }
}
