/*
 * Exposes the views of the view_custom_edit_text layout: a submit button, icon, title, clear icon,
 * error text, and a Material TextInputEditText inside its TextInputLayout. It has no bindable
 * value or setter, so callers work with the views directly. The three-argument inflate supplies
 * DataBindingUtil's default component and delegates to the four-argument form, which inflates the
 * layout via ViewDataBinding.inflateInternal.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selmevan.app.R;

public abstract class ViewCustomEditTextBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  protected ViewCustomEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView icon, TextView title, ImageView clarIcon, TextView errorText,
      TextInputEditText input, TextInputLayout inputLayout) {
    // The base constructor runs first. Then submitButton is filled from the argument named button
    // and clearIcon from the argument named clarIcon, while the other fields match their argument
    // names.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = button;
    this.icon = icon;
    this.title = title;
    this.clearIcon = clarIcon;
    this.errorText = errorText;
    this.input = input;
    this.inputLayout = inputLayout;
  }

  @NonNull
  public static ViewCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one return the
    // same type of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCustomEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates view_custom_edit_text; with a non-null root and attachToRoot true, the whole
    // input block is added to root.
    return ViewDataBinding.<ViewCustomEditTextBinding>inflateInternal(inflater, R.layout.view_custom_edit_text, root, attachToRoot, component);
  }
}
