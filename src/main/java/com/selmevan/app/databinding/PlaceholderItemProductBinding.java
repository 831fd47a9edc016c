/*
 * Gives callers typed ways to get a binding for the product placeholder layout, either by
 * inflating the layout or by binding a view that was already inflated. The inflate overloads all
 * lead to the one that passes the layout id and a component to the shared inflater. When no
 * component is given, the default one is supplied.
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
 * Binding for R.layout.placeholder_item_product.
 */
public abstract class PlaceholderItemProductBinding extends ViewDataBinding {
  protected PlaceholderItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceholderItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and which binding class to build
    // for it.
    return ViewDataBinding.<PlaceholderItemProductBinding>inflateInternal(inflater, R.layout.placeholder_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static PlaceholderItemProductBinding bind(@NonNull View view) {
    // Intended for a view inflated from this layout. The cast assumes that the binding found for
    // the view is of this type.
    return (PlaceholderItemProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.placeholder_item_product);
  }
}
