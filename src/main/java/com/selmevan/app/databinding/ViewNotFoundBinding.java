/*
 * Exposes the message TextView of the view_not_found layout and offers two static inflate methods;
 * it has no bindable value. The short form supplies the default binding component, and the long
 * form inflates the layout through ViewDataBinding.inflateInternal.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ViewNotFoundBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  protected ViewNotFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The public message field is filled from the argument named textView, after the base class is
    // set up.
    this.message = textView;
  }

  @NonNull
  public static ViewNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so most callers need no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed; a null root gives the view no parent layout parameters, and
    // attachToRoot is then ignored.
    return ViewDataBinding.<ViewNotFoundBinding>inflateInternal(inflater, R.layout.view_not_found, root, attachToRoot, component);
  }
}
