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
 * Binding for R.layout.item_selected_locker_pick_up_address.
 */
public abstract class ItemSelectedLockerPickUpAddressBinding extends ViewDataBinding {
  @Bindable
  protected com.selmevan.app.model2.LockerPickUpAddress mFormData;

  @Bindable
  protected java.lang.Integer mMaxLength;

  @Bindable
  protected java.lang.Boolean mIsRequired;

  @Bindable
  protected java.lang.Boolean mIsValid;

  protected ItemSelectedLockerPickUpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFormData(@Nullable com.selmevan.app.model2.LockerPickUpAddress formData);

  @Nullable
  public com.selmevan.app.model2.LockerPickUpAddress getFormData() {
    return mFormData;
  }

  public abstract void setMaxLength(@Nullable java.lang.Integer maxLength);

  @Nullable
  public java.lang.Integer getMaxLength() {
    return mMaxLength;
  }

  public abstract void setIsRequired(@Nullable java.lang.Boolean isRequired);

  @Nullable
  public java.lang.Boolean getIsRequired() {
    return mIsRequired;
  }

  public abstract void setIsValid(@Nullable java.lang.Boolean isValid);

  @Nullable
  public java.lang.Boolean getIsValid() {
    return mIsValid;
  }

  @NonNull
  public static ItemSelectedLockerPickUpAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectedLockerPickUpAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectedLockerPickUpAddressBinding>inflateInternal(inflater, R.layout.item_selected_locker_pick_up_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectedLockerPickUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSelectedLockerPickUpAddressBinding bind(@NonNull View view) {
    return (ItemSelectedLockerPickUpAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_selected_locker_pick_up_address);
  }
}
