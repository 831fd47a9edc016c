/*
 * Abstract data-binding base for an icon-and-label item: the constructor passes the binding
 * component, root and observable-field count to ViewDataBinding and keeps the icon and label
 * views, while subtitle is a bindable value for subclasses to apply.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected String subtitle;

  @NonNull
  public final TextView label;

  protected ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, View lineBottom, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.icon = icon;
  }
}
