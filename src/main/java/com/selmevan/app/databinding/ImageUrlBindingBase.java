/*
 * Binds a single ImageView from R.layout.item_checkout_success_banner to an image URL string.
 * Callers inflate through the static methods and pass the URL to setImageUrl, which a subclass
 * implements, while mImageUrl holds the bindable value.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ImageUrlBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected String mImageUrl;

  protected ImageUrlBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @NonNull
  public static ImageUrlBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageUrlBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload lets a caller pass its own binding component instead of the
    // default; inflateInternal returns the inflated binding cast to this type.
    return ViewDataBinding.<ImageUrlBindingBase>inflateInternal(inflater, R.layout.item_checkout_success_banner, root, attachToRoot, component);
  }
}
