/*
 * Abstract base binding that exposes a layout's button as a public final field; the constructor
 * passes the component, root and observable-field count to ViewDataBinding and stores the button.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, View divider, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }
}
