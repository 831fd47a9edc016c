/*
 * Binds a rating image cell: an ImageView plus a count TextView, inflated from
 * R.layout.item_product_rating_image, with no bindable variables, so callers set both views
 * directly.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ProductRatingImageBinding extends ViewDataBinding {

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView image;

  /**
   * countText comes first and image second; both are stored as given.
   */
  protected ProductRatingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countText, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countText = countText;
    this.image = image;
  }

  @NonNull
  public static ProductRatingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRatingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the rating image layout and casts it; attachToRoot follows LayoutInflater
    // semantics.
    return ViewDataBinding.<ProductRatingImageBinding>inflateInternal(inflater, R.layout.item_product_rating_image, root, attachToRoot, component);
  }
}
