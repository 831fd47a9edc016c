/*
 * Holds a binding with no view fields, properties or inflate helpers; its constructor only
 * forwards to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding2 extends ViewDataBinding {
  protected EmptyViewBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
