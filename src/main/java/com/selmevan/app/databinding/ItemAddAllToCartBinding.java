/*
 * Binds a layout with a single button. Its static factories inflate R.layout.item_add_all_to_cart
 * and return the typed binding; the three-argument form fills in the library's default binding
 * component and delegates to the four-argument form.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ItemAddAllToCartBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  protected ItemAddAllToCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  @NonNull
  public static ItemAddAllToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters. A null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddAllToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddAllToCartBinding>inflateInternal(inflater, R.layout.item_add_all_to_cart, root, attachToRoot, component);
  }
}
