/*
 * Exposes the single ImageView of the item_product_detail_image layout and gives two static ways
 * to inflate it; it has no bindable value. The three-argument inflate supplies the default
 * component, and the four-argument one inflates the layout through
 * ViewDataBinding.inflateInternal.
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

public abstract class ItemProductDetailImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ItemProductDetailImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    // The base state is set up before the only view field is kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers without a binding component get DataBindingUtil's default here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductDetailImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, and the result is typed to this class; with attachToRoot true and a
    // non-null root, the image view is added to root at once.
    return ViewDataBinding.<ItemProductDetailImageBinding>inflateInternal(inflater, R.layout.item_product_detail_image, root, attachToRoot, component);
  }
}
