/*
 * Declares the binding type for the per unit price layout with one bindable Boolean,
 * mNoDependentPriceStatus, which subclasses set through the abstract setter and callers read with
 * the getter. Instances are created through inflate overloads that all end in inflateInternal with
 * R.layout.view_per_unit_price, or through bind on a view already inflated.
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
 * Binding for R.layout.view_per_unit_price.
 */
public abstract class ViewPerUnitPriceBinding extends ViewDataBinding {
  /**
   * Read by getNoDependentPriceStatus; it stays null until the setter runs.
   */
  @Bindable
  protected java.lang.Boolean mNoDependentPriceStatus;

  protected ViewPerUnitPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the value and schedules a rebind; null is allowed.
   */
  public abstract void setNoDependentPriceStatus(@Nullable java.lang.Boolean noDependentPriceStatus);

  @Nullable
  public java.lang.Boolean getNoDependentPriceStatus() {
    return mNoDependentPriceStatus;
  }

  @NonNull
  public static ViewPerUnitPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPerUnitPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The three-argument and one-argument overloads both end up here.
    return ViewDataBinding.<ViewPerUnitPriceBinding>inflateInternal(inflater, R.layout.view_per_unit_price, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPerUnitPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached.
    return inflate(inflater, null, false);
  }

  public static ViewPerUnitPriceBinding bind(@NonNull View view) {
    // A binding of another type for this view makes the cast throw ClassCastException.
    return (ViewPerUnitPriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_per_unit_price);
  }
}
