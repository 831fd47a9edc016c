/*
 * Holds an ImageView and its RelativeLayout container together with a bindable Category. No setter
 * or inflate method is declared here, so both come from a subclass or from elsewhere.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.Category;

public abstract class ThumbnailBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout container;

  @Bindable
  protected Category mCategory;

  protected ThumbnailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
  }
}
