/*
 * Binds the zoomable product detail image, whose only view field is a PhotoView that handles pinch
 * and double-tap zoom itself. inflate passes the default component to inflateWithComponent, which
 * inflates R.layout.item_product_detail_zoom_image. Callers then load an image into photoView.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.selmevan.app.R;

public abstract class ProductDetailZoomImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  protected ProductDetailZoomImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ProductDetailZoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  /**
   * Marked deprecated, yet inflate still delegates to it; its annotation permits a null component.
   */
  @Deprecated
  @NonNull
  public static ProductDetailZoomImageBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ProductDetailZoomImageBinding)inflateInternal(inflater, R.layout.item_product_detail_zoom_image, root, attachToRoot, component);
  }
}
