/*
 * Holds a WidgetView and the LinearLayout around it as final fields, so callers reach the widget
 * directly once the base ViewDataBinding constructor has run.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.module.widget.ui.view.WidgetView;

public abstract class WidgetContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WidgetView widget;

  protected WidgetContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, WidgetView widget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.widget = widget;
  }
}
