/*
 * Declares the abstract binding for view_vendor_info_detail, exposing whatsappButton and
 * emailButton as public final fields that a subclass fills once in the constructor. The static
 * factories inflate that layout or bind an already inflated root through ViewDataBinding. Both
 * non-deprecated inflate overloads end in the four-argument form with the default component.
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
 * Binding for R.layout.view_vendor_info_detail.
 */
public abstract class ViewVendorInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button whatsappButton;

  @NonNull
  public final android.widget.Button emailButton;

  /**
   * The subclass passes the buttons it found by id while mapping the layout, and each field is
   * assigned exactly once here.
   */
  protected ViewVendorInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button whatsappButton, android.widget.Button emailButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.whatsappButton = whatsappButton;
    this.emailButton = emailButton;
  }

  @NonNull
  public static ViewVendorInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVendorInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVendorInfoDetailBinding>inflateInternal(inflater, R.layout.view_vendor_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVendorInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and a false attach flag, so the caller adds the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ViewVendorInfoDetailBinding bind(@NonNull View view) {
    // The view must be the root of this layout; the result is cast to this type.
    return (ViewVendorInfoDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_vendor_info_detail);
  }
}
