/*
 * Abstract data binding for a layout with two ImageViews. It publishes no view fields and no
 * variables, so callers reach the views through the root.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyDualImageBinding extends ViewDataBinding {
  protected EmptyDualImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
