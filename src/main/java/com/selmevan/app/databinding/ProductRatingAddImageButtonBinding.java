/*
 * Declares the binding for the view_product_rating_add_image_button layout, exposing its one
 * ImageView, addImage, and static inflate methods.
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

public abstract class ProductRatingAddImageButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  protected ProductRatingAddImageButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addImage) {
    // Passes the local field count to ViewDataBinding and keeps the image view for callers.
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
  }

  @NonNull
  public static ProductRatingAddImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductRatingAddImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; when attachToRoot is true the view is also
    // added to root.
    return ViewDataBinding.<ProductRatingAddImageButtonBinding>inflateInternal(inflater, R.layout.view_product_rating_add_image_button, root, attachToRoot, component);
  }
}
