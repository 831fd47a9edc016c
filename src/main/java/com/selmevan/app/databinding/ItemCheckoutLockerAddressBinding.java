/*
 * Base binding type for the item_checkout_locker_address layout, with no view fields. Each inflate
 * overload resolves to inflateInternal with that layout id, and bind wraps a view that was
 * inflated elsewhere.
 */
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
 * Binding for R.layout.item_checkout_locker_address.
 */
public abstract class ItemCheckoutLockerAddressBinding extends ViewDataBinding {
  protected ItemCheckoutLockerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCheckoutLockerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so this overload and the single-argument one need no
    // component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCheckoutLockerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCheckoutLockerAddressBinding>inflateInternal(inflater, R.layout.item_checkout_locker_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutLockerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a standalone root view that the caller places
    // itself.
    return inflate(inflater, null, false);
  }

  public static ItemCheckoutLockerAddressBinding bind(@NonNull View view) {
    // The cast is valid only for a view inflated from item_checkout_locker_address, the layout id
    // handed to bind here.
    return (ItemCheckoutLockerAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_checkout_locker_address);
  }
}
