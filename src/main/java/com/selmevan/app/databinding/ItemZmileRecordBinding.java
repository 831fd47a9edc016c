/*
 * Declares the abstract binding type for the item_zmile_record layout together with the static
 * ways to obtain one. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, while bind attaches a binding to a view that is already inflated. Both paths use the
 * default binding component unless a component is passed in.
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
 * Binding for R.layout.item_zmile_record.
 */
public abstract class ItemZmileRecordBinding extends ViewDataBinding {
  protected ItemZmileRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemZmileRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the process-wide default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZmileRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the binding that comes back always matches
    // item_zmile_record.
    return ViewDataBinding.<ItemZmileRecordBinding>inflateInternal(inflater, R.layout.item_zmile_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZmileRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ItemZmileRecordBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from item_zmile_record.
    return (ItemZmileRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_zmile_record);
  }
}
