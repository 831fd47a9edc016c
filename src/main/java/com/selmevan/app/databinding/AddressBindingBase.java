/*
 * Typed view holder for a selected self-pick-up address row with an editable input, name, phone,
 * address, postal code, district, delivery-days and reselect views; it carries a selection flag, a
 * LockerPickUpAddress and a label string as bindable variables. The inflate overloads build it
 * from view_selected_self_pick_up_address, and a concrete subclass implements the two abstract
 * setters.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.model2.LockerPickUpAddress;

public abstract class AddressBindingBase extends ViewDataBinding {
  @NonNull
  public final CustomEditText addressInput;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Boxed Boolean, so there are three states: true, false and null before setSelected runs.
   */
  @Bindable
  protected Boolean selected;

  @Bindable
  protected LockerPickUpAddress lockerPickUpAddress;

  /**
   * Unlike the other two variables, label has no abstract setter declared here.
   */
  @Bindable
  protected String label;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView postalCodeText;

  @NonNull
  public final TextView districtText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView tvSpecificEstimatedDeliveryDays;

  @NonNull
  public final View regionClickView;

  @NonNull
  public final TextView tvReselectAddress;

  /**
   * Stores twelve of the fourteen view arguments; the edit-address LinearLayout and the divider
   * view are not kept.
   */
  protected AddressBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout editAddressLayout, CustomEditText addressInput,
      RelativeLayout selectedAddressRoot, TextView addressTitle, TextView addressName,
      TextView addressPhone, TextView addressAddress, TextView addressPostalCode,
      TextView addressDistrict, TextView addressEdit, View addressDivider,
      TextView tvSpecificEstimatedDeliveryDays, View regionClickView, TextView tvReselectAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInput = addressInput;
    this.rootLayout = selectedAddressRoot;
    this.titleText = addressTitle;
    this.nameText = addressName;
    this.phoneText = addressPhone;
    this.addressText = addressAddress;
    this.postalCodeText = addressPostalCode;
    this.districtText = addressDistrict;
    // The addressEdit view is exposed under the actionText name.
    this.actionText = addressEdit;
    this.tvSpecificEstimatedDeliveryDays = tvSpecificEstimatedDeliveryDays;
    this.regionClickView = regionClickView;
    this.tvReselectAddress = tvReselectAddress;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setLockerPickUpAddress(@Nullable LockerPickUpAddress lockerPickUpAddress);

  @NonNull
  public static AddressBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns its
    // binding as this type.
    return ViewDataBinding.<AddressBindingBase>inflateInternal(inflater, R.layout.view_selected_self_pick_up_address, root, attachToRoot, component);
  }
}
