/*
 * Base binding for item_highlight_category_product. It exposes three views as public final fields
 * set once in the constructor, plus inflate and bind entry points that all resolve to that layout
 * id.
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
 * Binding for R.layout.item_highlight_category_product.
 */
public abstract class ItemHighlightCategoryProductBinding extends ViewDataBinding {
  /**
   * All three fields are typed as plain View, so callers must cast to reach any widget-specific
   * methods.
   */
  @NonNull
  public final android.view.View imageContainer;

  @NonNull
  public final android.view.View priceLayout;

  @NonNull
  public final android.view.View productVolume;

  /**
   * The views arrive in slot order, 1 to 3, from the bindings array that the implementation's
   * mapBindings call fills.
   */
  protected ItemHighlightCategoryProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View imageContainer,
      android.view.View priceLayout,
      android.view.View productVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageContainer = imageContainer;
    this.priceLayout = priceLayout;
    this.productVolume = productVolume;
  }

  @NonNull
  public static ItemHighlightCategoryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component so that callers can skip it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHighlightCategoryProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHighlightCategoryProductBinding>inflateInternal(inflater, R.layout.item_highlight_category_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHighlightCategoryProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  public static ItemHighlightCategoryProductBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from item_highlight_category_product.
    return (ItemHighlightCategoryProductBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_highlight_category_product);
  }
}
