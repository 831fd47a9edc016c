/*
 * Gives typed access to a HotSaleWidgetView and its LinearLayout container from one bound layout;
 * it has no bindable value and no setter.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.module.widget.ui.view.HotSaleWidgetView;

public abstract class HotSaleWidgetBinding extends ViewDataBinding {
  @NonNull
  public final HotSaleWidgetView widget;

  @NonNull
  public final LinearLayout container;

  protected HotSaleWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HotSaleWidgetView widget, LinearLayout container) {
    // The base class is initialised before the two final view references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.widget = widget;
    this.container = container;
  }
}
