/*
 * Declares the binding type for the purpose layout, holding three child views, purpose, title and
 * underline, typed as plain View and set once in the constructor. Instances come from inflate
 * overloads that all end in inflateInternal with R.layout.view_purpose, or from bind on a view
 * already inflated.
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
 * Binding for R.layout.view_purpose.
 */
public abstract class ViewPurposeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View purpose;

  @NonNull
  public final android.view.View title;

  @NonNull
  public final android.view.View underline;

  /**
   * The subclass passes the three views in the order purpose, title, underline.
   */
  protected ViewPurposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View purpose,
      android.view.View title,
      android.view.View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purpose = purpose;
    this.title = title;
    this.underline = underline;
  }

  @NonNull
  public static ViewPurposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPurposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The overloads above and below delegate to this call, which fixes the layout to
    // R.layout.view_purpose.
    return ViewDataBinding.<ViewPurposeBinding>inflateInternal(inflater, R.layout.view_purpose, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; LayoutInflater does not apply its layout parameters.
    return inflate(inflater, null, false);
  }

  public static ViewPurposeBinding bind(@NonNull View view) {
    // A binding of another type for this view makes the cast throw ClassCastException.
    return (ViewPurposeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_purpose);
  }
}
