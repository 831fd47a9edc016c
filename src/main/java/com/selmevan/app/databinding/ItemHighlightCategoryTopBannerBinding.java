/*
 * Binding for the item_highlight_category_top_banner layout that exposes only its ImageView and
 * has no bindable data, so callers set the image on the view directly.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ItemHighlightCategoryTopBannerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  protected ItemHighlightCategoryTopBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ItemHighlightCategoryTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null for root creates the view without parent layout parameters, and attachToRoot then
   * has no effect.
   */
  @Deprecated
  @NonNull
  public static ItemHighlightCategoryTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHighlightCategoryTopBannerBinding>inflateInternal(inflater, R.layout.item_highlight_category_top_banner, root, attachToRoot, component);
  }
}
