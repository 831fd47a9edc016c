/*
 * Abstract data binding for a layout with a single ImageView, published as the final image field,
 * and no bindable variables.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
