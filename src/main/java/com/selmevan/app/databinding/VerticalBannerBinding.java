/*
 * Binding type for a vertical banner that holds one ImageView and no bound variables, created
 * through the static inflate factories.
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

public abstract class VerticalBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected VerticalBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image field gives callers direct access to the banner's ImageView, for example to load a
    // picture into it.
    this.image = image;
  }

  @NonNull
  public static VerticalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VerticalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_vertical_banner using the supplied inflater and component.
    return ViewDataBinding.<VerticalBannerBinding>inflateInternal(inflater, R.layout.item_vertical_banner, root, attachToRoot, component);
  }
}
