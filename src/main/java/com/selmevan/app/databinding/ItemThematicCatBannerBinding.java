/*
 * Binding for the item_thematic_cat_banner layout with a single ImageView and a bindable image URL
 * string that setImageUrl hands to the subclass.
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

public abstract class ItemThematicCatBannerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  /**
   * Plain nullable String; nothing at this level checks its format or loads it into the image.
   */
  @Bindable
  protected String imageUrl;

  protected ItemThematicCatBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  /**
   * Default-component inflate and the usual entry point for this binding.
   */
  @NonNull
  public static ItemThematicCatBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_thematic_cat_banner with the given component and returns it typed as
   * this binding.
   */
  @Deprecated
  @NonNull
  public static ItemThematicCatBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemThematicCatBannerBinding>inflateInternal(inflater, R.layout.item_thematic_cat_banner, root, attachToRoot, bindingComponent);
  }
}
