/*
 * Holds a non-null reference to a single LinearLayout container and forwards the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerLinearLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected ContainerLinearLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
