/*
 * Gives the loading layout's binding type its ways to be created: three inflate overloads that all
 * end in inflateInternal with R.layout.view_loading, and bind for a view that is already inflated.
 * It declares no views or variables beyond what EmptyViewBinding2 provides.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binding for R.layout.view_loading.
 */
public abstract class ViewLoadingBinding extends EmptyViewBinding2 {
  /**
   * Passes the arguments straight to EmptyViewBinding2.
   */
  protected ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return a ViewLoadingBinding.
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false gives a detached view whose root layout parameters are
    // not applied by LayoutInflater.
    return inflate(inflater, null, false);
  }

  public static ViewLoadingBinding bind(@NonNull View view) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ViewLoadingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_loading);
  }
}
