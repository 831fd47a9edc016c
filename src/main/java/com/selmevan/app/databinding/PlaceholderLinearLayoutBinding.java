/*
 * Holds a non-null reference to a LinearLayout container and forwards the binding component, root
 * view and field count to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderLinearLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected PlaceholderLinearLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, TextView loadAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
