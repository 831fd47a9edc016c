/*
 * Abstract holder for an input form layout exposing an alert text, a custom edit text, a submit
 * button and a toolbar, plus a bindable String value. The constructor also receives an icon and a
 * title view that it does not keep, and the implementing class supplies setValue.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.helper.ui.CustomEditText;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView alert;

  @NonNull
  public final CustomEditText inputField;

  @NonNull
  public final RoundCornerButtonView submitButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Marked bindable so layout expressions can observe it; it is protected so the implementing
   * class's setValue can store into it.
   */
  @Bindable
  protected String value;

  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alert, CustomEditText inputField, ImageView icon, RoundCornerButtonView submitButton,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.inputField = inputField;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  public abstract void setValue(@Nullable String value);
}
