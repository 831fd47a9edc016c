/*
 * Creates bindings for the fragment_order_detail_information layout. The inflate overloads all end
 * in ViewDataBinding.inflateInternal with that fixed layout resource, and bind attaches to a view
 * that was already inflated from it.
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
 * Binding for R.layout.fragment_order_detail_information.
 */
public abstract class FragmentOrderDetailInformationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentOrderDetailInformationBindingImpl passes 0.
   */
  protected FragmentOrderDetailInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOrderDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Only the parent and the attach choice vary; the layout id is fixed.
    return ViewDataBinding.<FragmentOrderDetailInformationBinding>inflateInternal(inflater, R.layout.fragment_order_detail_information, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderDetailInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and the caller places it.
    return inflate(inflater, null, false);
  }

  public static FragmentOrderDetailInformationBinding bind(@NonNull View view) {
    // The lookup uses this layout id, so the view must have been inflated from
    // fragment_order_detail_information.
    return (FragmentOrderDetailInformationBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_order_detail_information);
  }
}
