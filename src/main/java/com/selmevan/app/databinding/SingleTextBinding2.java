/*
 * Minimal base binding that passes its component, root view and local field count on to
 * ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding2 extends ViewDataBinding {

  protected SingleTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView placeholderText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
