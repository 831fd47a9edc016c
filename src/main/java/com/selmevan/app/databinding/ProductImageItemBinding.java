/*
 * Holds an image item with an ImageView, a title TextView and a RelativeLayout container as final
 * fields. It adds a bindable imageData property typed as NavigationItemMarker. No inflate helpers
 * are declared, and the one abstract setter, setData, takes a ProductSuggestion and leaves its
 * handling to the subclass.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ProductImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected com.selmevan.app.helper.navigation.NavigationItemMarker imageData;

  protected ProductImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleView = titleView;
    this.container = container;
  }

  public abstract void setData(@Nullable com.selmevan.app.model.ProductSuggestion data);
}
