/*
 * Gives typed access to the name, phone and email inputs, the submit button and the toolbar of a
 * form layout, plus a bindable UserStatusViewModel slot. A concrete subclass implements
 * setViewModel and pushes view-model values into these views.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.viewmodel.UserStatusViewModel;

public abstract class ActivityAddressFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText nameInput;

  @NonNull
  public final CustomEditText phoneInput;

  @NonNull
  public final CustomEditText emailInput;

  @NonNull
  public final RoundCornerButtonView submitButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected UserStatusViewModel mViewModel;

  protected ActivityAddressFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText nameInput, CustomEditText phoneInput, CustomEditText emailInput,
      RoundCornerButtonView submitButton, Toolbar toolbar) {
    // The parent receives the binding component, the root view and the number of observed local
    // fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable UserStatusViewModel viewModel);
}
