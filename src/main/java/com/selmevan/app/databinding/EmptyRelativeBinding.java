/*
 * Abstract data binding for a layout whose RelativeLayout container is published as a final field.
 * No variables are declared, so nothing is bound beyond the inflated views.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyRelativeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  protected EmptyRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
