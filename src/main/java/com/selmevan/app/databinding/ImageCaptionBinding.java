/*
 * Binds a layout with one ImageView, which it keeps as icon, and a bindable caption string that a
 * concrete subclass writes through setCaption.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCaptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected String caption;

  protected ImageCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setCaption(@Nullable String caption);
}
