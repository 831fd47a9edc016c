/*
 * Binds a layout with no exposed views and no bindable values, and only passes its three arguments
 * to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
  protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
