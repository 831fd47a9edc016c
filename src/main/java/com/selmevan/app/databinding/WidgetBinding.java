/*
 * Abstract data binding for a layout that wraps a WidgetView in a LinearLayout. Only the
 * WidgetView is published, as the final widget field, and no variables are declared.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.module.widget.ui.view.WidgetView;

public abstract class WidgetBinding extends ViewDataBinding {
  @NonNull
  public final WidgetView widget;

  protected WidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout widgetContainer, WidgetView widget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget = widget;
  }
}
