package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binding for R.layout.item_unused_coupon_empty.
 */
public abstract class ItemUnusedCouponEmptyBinding extends ViewDataBinding {
  protected ItemUnusedCouponEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemUnusedCouponEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnusedCouponEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnusedCouponEmptyBinding>inflateInternal(inflater, R.layout.item_unused_coupon_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnusedCouponEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved, and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ItemUnusedCouponEmptyBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this empty-coupon layout.
    return (ItemUnusedCouponEmptyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_unused_coupon_empty);
  }
}
