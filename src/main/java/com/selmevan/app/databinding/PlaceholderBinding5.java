/*
 * Wraps a layout that exposes no views and no variables; the constructor only hands the root and
 * field count to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding5 extends ViewDataBinding {

  protected PlaceholderBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      View topView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
