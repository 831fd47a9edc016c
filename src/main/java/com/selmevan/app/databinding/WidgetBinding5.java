/*
 * Binding base pairing a LinearLayout container with a WidgetView and a bindable title string; a
 * subclass implements setTitle and setSubtitle.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.module.widget.ui.view.WidgetView;

public abstract class WidgetBinding5 extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final WidgetView widget;

  /**
   * Nullable String; bindable so the title can be bound again when it changes.
   */
  @Bindable
  protected String title;

  protected WidgetBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, WidgetView widget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.widget = widget;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSubtitle(@Nullable String subtitle);
}
