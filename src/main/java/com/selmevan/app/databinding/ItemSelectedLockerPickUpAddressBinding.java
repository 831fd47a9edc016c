/*
 * Abstract binding for the selected-locker address layout, built on EditTextFormBinding2 so it
 * reuses that class's title, container, icon, input and nine label views. It adds a maxLength
 * variable and exposes the inherited form data and the required and valid fields. The isRequired
 * and isValid setters forward to setRequired and setValid, which the concrete subclass implements
 * with dirty bits and rebinds. Static factories inflate or bind the layout and return that
 * subclass.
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
 * Binding for R.layout.item_selected_locker_pick_up_address: the EditTextFormBinding2 that the locker
 * checkout includes, with the isRequired/isValid names the selected-locker list sets.
 */
public abstract class ItemSelectedLockerPickUpAddressBinding extends EditTextFormBinding2 {
  @Bindable
  protected java.lang.Integer mMaxLength;

  /**
   * The subclass passes the views in the order it reads them from mapped slots 1 to 13. They go to
   * the parent unchanged.
   */
  protected ItemSelectedLockerPickUpAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title, android.widget.LinearLayout container, android.widget.ImageView icon,
      com.selmevan.app.helper.ui.CustomEditText input, android.widget.TextView labelOne,
      android.widget.TextView labelTwo, android.widget.TextView labelThree, android.widget.TextView labelFour,
      android.widget.TextView labelFive, android.widget.TextView labelSix, android.widget.TextView labelSeven,
      android.widget.TextView labelEight, android.widget.TextView labelNine) {
    super(_bindingComponent, _root, _localFieldCount, title, container, icon, input, labelOne, labelTwo,
        labelThree, labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine);
  }

  @Nullable
  public com.selmevan.app.model2.LockerPickUpAddress getFormData() {
    // formData is inherited and not declared in this class, so it is null until a setter stores a
    // value.
    return formData;
  }

  @Nullable
  public java.lang.Integer getMaxLength() {
    return mMaxLength;
  }

  public void setIsRequired(@Nullable java.lang.Boolean isRequired) {
    // Delegates so that both names write the same field. The concrete setter marks bit 0x4 and
    // notifies under BR.isRequired.
    setRequired(isRequired);
  }

  @Nullable
  public java.lang.Boolean getIsRequired() {
    return required;
  }

  public void setIsValid(@Nullable java.lang.Boolean isValid) {
    // Delegates in the same way. setValid marks bit 0x8 and notifies under BR.isValid.
    setValid(isValid);
  }

  @Nullable
  public java.lang.Boolean getIsValid() {
    return valid;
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
    // Inflates item_selected_locker_pick_up_address and casts whatever binding the binder builds
    // for it to this type.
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
