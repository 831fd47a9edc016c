/*
 * Binds a nullable Order3 to the item_checkout_success_order_detail layout and offers two static
 * inflate methods. The three-argument form supplies DataBindingUtil's default component and hands
 * off to the four-argument form. That form then inflates through ViewDataBinding.inflateInternal
 * and returns the typed binding.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Order3;

public abstract class ItemCheckoutSuccessOrderDetailBinding extends ViewDataBinding {
  @Bindable
  protected Order3 mOrderDetail;

  protected ItemCheckoutSuccessOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, View footer) {
    // Only the base state is kept here; this class keeps no view field of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, so a row can be bound with no order detail.
   */
  public abstract void setOrderDetail(@Nullable Order3 orderDetail);

  @NonNull
  public static ItemCheckoutSuccessOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that have no binding component of their own get the default one here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutSuccessOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root. With a null
    // root, the parent's layout parameters are not applied.
    return ViewDataBinding.<ItemCheckoutSuccessOrderDetailBinding>inflateInternal(inflater, R.layout.item_checkout_success_order_detail, root, attachToRoot, component);
  }
}
