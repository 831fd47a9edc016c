/*
 * Wraps a single ImageView together with a bindable image URL string. The public way to hand over
 * the URL is setImageUrl, which a concrete subclass implements.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageUrlBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected String imageUrl;

  protected ImageUrlBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);
}
