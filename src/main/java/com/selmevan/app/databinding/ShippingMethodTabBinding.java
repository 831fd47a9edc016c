/*
 * Binds a shipping method tab that keeps no view fields, only bindable title and selected values.
 * inflate loads R.layout.view_shipping_method_tab through inflateWithComponent with the default
 * component. The setters are abstract, and getTitle reads the title field back.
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

public abstract class ShippingMethodTabBinding extends ViewDataBinding {
  @Bindable
  protected String title;

  @Bindable
  protected Boolean selected;

  /**
   * No views are stored, so the constructor only forwards the component, root and field count.
   */
  protected ShippingMethodTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShippingMethodTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  @Deprecated
  @NonNull
  public static ShippingMethodTabBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ShippingMethodTabBinding)inflateInternal(inflater, R.layout.view_shipping_method_tab, root, attachToRoot, component);
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSelected(@Nullable Boolean selected);
}
