/*
 * Binding type for a discover product image: an ImageView inside a LinearLayout, bound to a
 * DiscoverProduct through setItem. It declares no inflate factory of its own.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.DiscoverProduct;

public abstract class ImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  /**
   * Backing value for setItem; null until a product is bound.
   */
  @Bindable
  protected DiscoverProduct mItem;

  protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
  }

  public abstract void setItem(@Nullable DiscoverProduct item);
}
