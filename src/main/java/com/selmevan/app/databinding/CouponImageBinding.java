/*
 * Binds the item_coupon_image layout, keeping its ImageView and its CardView. Callers create it
 * through the static inflate pair, where the three-argument form fills in the default binding
 * component.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class CouponImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final CardView card;

  protected CouponImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, CardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.card = card;
  }

  @NonNull
  public static CouponImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), so any component set earlier with
    // setDefaultComponent is used, and null is passed when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CouponImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_coupon_image and returns its binding cast to this type; with attachToRoot true
    // the new view is added to root, and with false root only supplies layout parameters.
    return ViewDataBinding.<CouponImageBinding>inflateInternal(inflater, R.layout.item_coupon_image, root, attachToRoot, component);
  }
}
