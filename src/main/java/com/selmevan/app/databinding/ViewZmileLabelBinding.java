/*
 * Declares the abstract binding for view_zmile_label, exposing zmileBonus and zmileImage as public
 * final fields typed only as View, so the layout may use any view class at those ids. The static
 * factories inflate that layout or bind an existing root through ViewDataBinding, ending in the
 * deprecated four-argument inflate with the default component.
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
 * Binding for R.layout.view_zmile_label.
 */
public abstract class ViewZmileLabelBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View zmileBonus;

  @NonNull
  public final android.view.View zmileImage;

  /**
   * The subclass hands in the views it mapped by id, and the constructor stores each one once.
   */
  protected ViewZmileLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View zmileBonus,
      android.view.View zmileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zmileBonus = zmileBonus;
    this.zmileImage = zmileImage;
  }

  @NonNull
  public static ViewZmileLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZmileLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewZmileLabelBinding>inflateInternal(inflater, R.layout.view_zmile_label, root, attachToRoot, component);
  }

  @NonNull
  public static ViewZmileLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewZmileLabelBinding bind(@NonNull View view) {
    // The view must be this layout's root; the result is cast to this type.
    return (ViewZmileLabelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_zmile_label);
  }
}
