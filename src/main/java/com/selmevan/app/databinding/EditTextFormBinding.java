/*
 * Abstract data binding for a form layout with four CustomEditText inputs, two labels and a
 * ConstraintLayout container, bound to a LockerViewModel through the formItem variable. The
 * constructor passes the root view and local field count to ViewDataBinding and then stores each
 * published view reference. The fields are final, so they are set once for each inflated layout.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.checkout.viewmodel.LockerViewModel;
import com.selmevan.app.helper.ui.CustomEditText;

public abstract class EditTextFormBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CustomEditText firstInput;

  @NonNull
  public final CustomEditText secondInput;

  @NonNull
  public final CustomEditText thirdInput;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final CustomEditText fourthInput;

  @Bindable
  protected LockerViewModel formItem;

  protected EditTextFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CustomEditText firstInput, CustomEditText secondInput,
      CustomEditText thirdInput, TextView firstLabel, TextView secondLabel, TextView errorText,
      TextView descriptionText, CustomEditText fourthInput) {
    // ViewDataBinding keeps the root view and sizes its observer slots by _localFieldCount before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.fourthInput = fourthInput;
  }

  public abstract void setFormItem(@Nullable LockerViewModel formItem);
}
