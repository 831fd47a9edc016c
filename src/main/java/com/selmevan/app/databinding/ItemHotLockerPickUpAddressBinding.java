/*
 * Declares the typed surface for the item_hot_locker_pick_up_address layout: three views exposed
 * by id and three bindable inputs, a locker pick-up address and two Boolean switches. The getters
 * return the stored fields directly. The setters are abstract so that the concrete binding can
 * record the value, mark it dirty and schedule a rebind. The static inflate and bind methods
 * create an instance for that layout or attach one to it.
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
 * Binding for R.layout.item_hot_locker_pick_up_address.
 */
public abstract class ItemHotLockerPickUpAddressBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.ImageView infoButton;

  @Bindable
  protected com.selmevan.app.model2.LockerPickUpAddress mLockerPickUpAddress;

  /**
   * These Booleans are boxed, so null is possible as a third state beside true and false.
   */
  @Bindable
  protected java.lang.Boolean mWorkDayOnly;

  @Bindable
  protected java.lang.Boolean mSameTimeAllWeek;

  protected ItemHotLockerPickUpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkBox,
      android.widget.LinearLayout container,
      android.widget.ImageView infoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.container = container;
    this.infoButton = infoButton;
  }

  /**
   * The setters are abstract so the subclass decides how a change reaches the views; writing the
   * field alone would not trigger a rebind.
   */
  public abstract void setLockerPickUpAddress(@Nullable com.selmevan.app.model2.LockerPickUpAddress lockerPickUpAddress);

  @Nullable
  public com.selmevan.app.model2.LockerPickUpAddress getLockerPickUpAddress() {
    return mLockerPickUpAddress;
  }

  public abstract void setWorkDayOnly(@Nullable java.lang.Boolean workDayOnly);

  @Nullable
  public java.lang.Boolean getWorkDayOnly() {
    return mWorkDayOnly;
  }

  public abstract void setSameTimeAllWeek(@Nullable java.lang.Boolean sameTimeAllWeek);

  @Nullable
  public java.lang.Boolean getSameTimeAllWeek() {
    return mSameTimeAllWeek;
  }

  @NonNull
  public static ItemHotLockerPickUpAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotLockerPickUpAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHotLockerPickUpAddressBinding>inflateInternal(inflater, R.layout.item_hot_locker_pick_up_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotLockerPickUpAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so any layout params meant for a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static ItemHotLockerPickUpAddressBinding bind(@NonNull View view) {
    // The cast holds only when the view is the root of this layout.
    return (ItemHotLockerPickUpAddressBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_hot_locker_pick_up_address);
  }
}
