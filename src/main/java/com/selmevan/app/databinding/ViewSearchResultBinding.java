/*
 * Gives the static factories for the view_search_result layout. Each inflate overload ends in
 * inflateInternal with this layout id and a binding component, and bind builds or finds the
 * binding for a view that is already inflated.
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
 * Binding for R.layout.view_search_result.
 */
public abstract class ViewSearchResultBinding extends ViewDataBinding {
  protected ViewSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Falls back to DataBindingUtil's default component, which is null unless the app has installed
   * one.
   */
  @NonNull
  public static ViewSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_search_result under root, adds it only when attachToRoot is true, and casts
    // the result to this binding type.
    return ViewDataBinding.<ViewSearchResultBinding>inflateInternal(inflater, R.layout.view_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root in
   * a hierarchy.
   */
  @NonNull
  public static ViewSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout id tells the binder which binding class to use for the given view.
   */
  public static ViewSearchResultBinding bind(@NonNull View view) {
    return (ViewSearchResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_search_result);
  }
}
