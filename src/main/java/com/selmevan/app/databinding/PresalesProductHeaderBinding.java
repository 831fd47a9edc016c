/*
 * Abstract data binding for the item_presales_product_header layout, which publishes no views and
 * binds a single ShoppingCart through the header variable. The three-argument inflate supplies
 * DataBindingUtil's default component to the four-argument form. That form asks
 * ViewDataBinding.inflateInternal to build the layout from its resource id.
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
import com.selmevan.app.model2.ShoppingCart;

public abstract class PresalesProductHeaderBinding extends ViewDataBinding {
  @Bindable
  protected ShoppingCart header;

  /**
   * Takes no view arguments because the binding keeps no view references of its own.
   */
  protected PresalesProductHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PresalesProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PresalesProductHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PresalesProductHeaderBinding>inflateInternal(inflater, R.layout.item_presales_product_header, root, attachToRoot, component);
  }

  public abstract void setHeader(@Nullable ShoppingCart header);
}
