/*
 * Declares the typed entry points for the item_mini_thematic_product layout and exposes five of
 * its views. All five are typed as plain View, so callers must cast them before using
 * widget-specific methods. The binding has no bindable variables. The inflate overloads all end in
 * inflateInternal with this layout's id, and bind attaches to a view already inflated from it.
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
 * Binding for R.layout.item_mini_thematic_product.
 */
public abstract class ItemMiniThematicProductBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View freebieLabel;

  @NonNull
  public final android.view.View priceLayout;

  @NonNull
  public final android.view.View productContainer;

  @NonNull
  public final android.view.View productSize;

  @NonNull
  public final android.view.View unavailableLabelContainer;

  /**
   * The five views arrive in a fixed order from the concrete binding and are stored as final
   * fields, so each keeps the same view for the binding's life.
   */
  protected ItemMiniThematicProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View freebieLabel,
      android.view.View priceLayout,
      android.view.View productContainer,
      android.view.View productSize,
      android.view.View unavailableLabelContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freebieLabel = freebieLabel;
    this.priceLayout = priceLayout;
    this.productContainer = productContainer;
    this.productSize = productSize;
    this.unavailableLabelContainer = unavailableLabelContainer;
  }

  @NonNull
  public static ItemMiniThematicProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app's default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMiniThematicProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMiniThematicProductBinding>inflateInternal(inflater, R.layout.item_mini_thematic_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiniThematicProductBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attachment, so the caller adds the root to a container itself.
    return inflate(inflater, null, false);
  }

  public static ItemMiniThematicProductBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of item_mini_thematic_product.
    return (ItemMiniThematicProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mini_thematic_product);
  }
}
