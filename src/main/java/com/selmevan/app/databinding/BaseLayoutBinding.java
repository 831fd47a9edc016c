/*
 * Abstract base that adds no views or variables, handing every constructor argument unchanged to
 * ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
