/*
 * Declares the typed view fields and the address variable for a checkout delivery address row, and
 * offers the ways to create or attach its binding. The inflate overloads funnel into one call that
 * inflates view_checkout_home_delivery_address_item. That call uses DataBindingUtil's default
 * component unless one is given. bind wraps a view that was already inflated from the layout. A
 * subclass implements setAddress, which fills mAddress for getAddress to return.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binding for R.layout.view_checkout_home_delivery_address_item.
 */
public abstract class AddressItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView userAddressTitle;

  @NonNull
  public final android.widget.TextView userAddress;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.ImageView editButton;

  @NonNull
  public final android.widget.TextView tvStairFee;

  @Bindable
  protected com.selmevan.app.model2.Address mAddress;

  /**
   * The subclass finds and casts the views before passing them in. _localFieldCount tells the base
   * class how many observables it may register.
   */
  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView userAddressTitle,
      android.widget.TextView userAddress,
      android.widget.LinearLayout rootLayout,
      android.widget.ImageView editButton,
      android.widget.TextView tvStairFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userAddressTitle = userAddressTitle;
    this.userAddress = userAddress;
    this.rootLayout = rootLayout;
    this.editButton = editButton;
    this.tvStairFee = tvStairFee;
  }

  public abstract void setAddress(@Nullable com.selmevan.app.model2.Address address);

  @Nullable
  public com.selmevan.app.model2.Address getAddress() {
    return mAddress;
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. A non-null root also supplies
    // the layout params.
    return ViewDataBinding.<AddressItemBinding>inflateInternal(inflater, R.layout.view_checkout_home_delivery_address_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the row is not attached, and the layout params of its root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  public static AddressItemBinding bind(@NonNull View view) {
    // The cast holds only when the binding made for the view is of this type.
    return (AddressItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_checkout_home_delivery_address_item);
  }
}
