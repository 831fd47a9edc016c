/*
 * Declares the typed binding for the item_product_created_rating_image layout. It holds the image
 * view and the bindable image URL, leaves setImageUrl to the subclass, and offers inflate and bind
 * entry points that resolve through the layout id.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binding for R.layout.item_product_created_rating_image.
 */
public abstract class ItemProductCreatedRatingImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  /**
   * Marked bindable so that notifyPropertyChanged for this property reaches observers; the
   * subclass setter writes it.
   */
  @Bindable
  protected java.lang.String mImageUrl;

  protected ItemProductCreatedRatingImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Implementations store the URL and schedule the rebind that loads it into image.
   */
  public abstract void setImageUrl(@Nullable java.lang.String imageUrl);

  @Nullable
  public java.lang.String getImageUrl() {
    // Returns the last value given to setImageUrl, or null before any call.
    return mImageUrl;
  }

  @NonNull
  public static ItemProductCreatedRatingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductCreatedRatingImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductCreatedRatingImageBinding>inflateInternal(inflater, R.layout.item_product_created_rating_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductCreatedRatingImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  public static ItemProductCreatedRatingImageBinding bind(@NonNull View view) {
    return (ItemProductCreatedRatingImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_product_created_rating_image);
  }
}
