/*
 * Binds one delivery-address row, R.layout.item_delivery_address, to an Address and a set of
 * Boolean display flags. Instances come from the static inflate methods, and data is pushed in
 * through the abstract setters, which a concrete subclass implements against the matching
 * @Bindable fields. The public final fields give direct access to the name, phone, address,
 * default-label and stair-fee texts, the radio button and the edit button.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Address;

public abstract class AddressBindingBase2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageButton editButton;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView defaultLabel;

  @NonNull
  public final TextView tvStairFee;

  /**
   * Each flag is a boxed Boolean, so null is a third state besides true and false; the
   * implementing setter and any layout expression must tolerate it.
   */
  @Bindable
  protected Boolean mIsDefaultAddress;

  @Bindable
  protected Boolean mIsSelected;

  @Bindable
  protected Boolean mIsEditable;

  /**
   * The address shown by the row; it stays null until a value is stored.
   */
  @Bindable
  protected Address mAddress;

  @Bindable
  protected Boolean lastItem;

  @Bindable
  protected Boolean highlighted;

  @Bindable
  protected Boolean showDivider;

  protected AddressBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, LinearLayout container, TextView nameText, LinearLayout detailsLayout,
      ImageButton editButton, RadioButton radioButton, TextView phoneText, TextView addressText,
      TextView defaultLabel, TextView tvStairFee) {
    super(_bindingComponent, _root, _localFieldCount);
    // Every view field is final and assigned only here, so its reference is fixed for the life of
    // the binding; this. is needed because the parameters share the fields' names.
    this.root = root;
    this.nameText = nameText;
    this.editButton = editButton;
    this.radioButton = radioButton;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.defaultLabel = defaultLabel;
    this.tvStairFee = tvStairFee;
  }

  public abstract void setDefaultAddress(@Nullable Boolean isDefaultAddress);

  public abstract void setSelected(@Nullable Boolean isSelected);

  public abstract void setEditable(@Nullable Boolean isEditable);

  public abstract void setAddress(@Nullable Address address);

  public abstract void setLastItem(@Nullable Boolean lastItem);

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @NonNull
  public static AddressBindingBase2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which the deprecated overload otherwise
    // expects the caller to supply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddressBindingBase2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddressBindingBase2>inflateInternal(inflater, R.layout.item_delivery_address, root, attachToRoot, component);
  }
}
