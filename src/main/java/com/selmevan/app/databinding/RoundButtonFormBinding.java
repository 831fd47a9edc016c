/*
 * Abstract binding for a form screen with a toolbar, a title, one text input and a rounded submit
 * button. It carries a nullable LoadingViewModel as its bindable state.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.viewmodel.auth.LoadingViewModel;
import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class RoundButtonFormBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText inputField;

  @NonNull
  public final RoundCornerButtonView submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed LoadingViewModel. setFormState sets it and accepts null.
   */
  @Bindable
  protected LoadingViewModel mFormState;

  /**
   * submitButton comes before inputField here, which is the reverse of the field order. Callers
   * must pass the views in this parameter order.
   */
  protected RoundButtonFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerButtonView submitButton, CustomEditText inputField, TextView titleText,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.inputField = inputField;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  public abstract void setFormState(@Nullable LoadingViewModel formState);
}
