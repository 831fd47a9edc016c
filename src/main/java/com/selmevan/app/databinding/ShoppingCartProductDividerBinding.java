/*
 * Binds the shopping cart product divider layout, which exposes no views and no data. The class
 * therefore adds only the inflate pair. inflate hands the default component to
 * inflateWithComponent, which loads R.layout.item_shopping_cart_product_divider and casts the
 * result.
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

public abstract class ShoppingCartProductDividerBinding extends ViewDataBinding {
  protected ShoppingCartProductDividerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ShoppingCartProductDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  @Deprecated
  @NonNull
  public static ShoppingCartProductDividerBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and returns the inflated view
    // unattached.
    return (ShoppingCartProductDividerBinding)inflateInternal(inflater, R.layout.item_shopping_cart_product_divider, root, attachToRoot, component);
  }
}
