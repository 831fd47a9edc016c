/*
 * Offers typed access to a binding for the recommended-product placeholder layout, by inflating it
 * fresh or by binding an existing view from it. The inflate overloads all end in the one that
 * gives inflateInternal this layout's id and a component. The default component stands in whenever
 * the caller supplies none.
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
 * Binding for R.layout.placeholder_recommended_product.
 */
public abstract class PlaceholderRecommendedProductBinding extends ViewDataBinding {
  protected PlaceholderRecommendedProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceholderRecommendedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaceholderRecommendedProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing this layout id is what makes the returned binding belong to this layout and not
    // another.
    return ViewDataBinding.<PlaceholderRecommendedProductBinding>inflateInternal(inflater, R.layout.placeholder_recommended_product, root, attachToRoot, component);
  }

  @NonNull
  public static PlaceholderRecommendedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets a detached root: there is no parent to size against and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static PlaceholderRecommendedProductBinding bind(@NonNull View view) {
    // The view should come from this layout. The cast trusts that the binding found for it is this
    // type.
    return (PlaceholderRecommendedProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.placeholder_recommended_product);
  }
}
