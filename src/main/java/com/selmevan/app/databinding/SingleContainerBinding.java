/*
 * Abstract base binding that exposes a layout's LinearLayout container as a public final field,
 * set once in the constructor after ViewDataBinding receives the component, root and field count.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected SingleContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
