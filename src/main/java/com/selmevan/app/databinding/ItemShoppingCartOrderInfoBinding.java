/*
 * Abstract binding type for the shopping-cart order-info layout, which declares no views or
 * variables of its own. The static factories either inflate the layout, optionally into a parent,
 * or bind a view that is already inflated. They go through the default binding component, so the
 * binder decides which concrete class to build.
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
 * Binding for R.layout.item_shopping_cart_order_info.
 */
public abstract class ItemShoppingCartOrderInfoBinding extends ViewDataBinding {
  protected ItemShoppingCartOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShoppingCartOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingCartOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed unchanged to the binder that inflateInternal uses for this
    // layout id.
    return ViewDataBinding.<ItemShoppingCartOrderInfoBinding>inflateInternal(inflater, R.layout.item_shopping_cart_order_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingCartOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  public static ItemShoppingCartOrderInfoBinding bind(@NonNull View view) {
    // The layout id lets the binder pick the concrete binding class for this view.
    return (ItemShoppingCartOrderInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_shopping_cart_order_info);
  }
}
