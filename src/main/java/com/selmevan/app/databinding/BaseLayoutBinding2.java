/*
 * Abstract data-binding base that holds no views and passes its component, root view and
 * observed-field count straight to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding2 extends ViewDataBinding {
  protected BaseLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
