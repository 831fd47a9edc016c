/*
 * Abstract data binding with no views or variables of its own; its constructor only forwards to
 * ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding {
  protected PlaceholderBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
