/*
 * Abstract binding that wraps a single WidgetView and carries four bindable values: a
 * HomeWidgetProduct item, a DynamicDisplaySixProduct configuration, a Boolean enabled flag and a
 * string label. Each value has an abstract setter for a subclass to implement, and the protected
 * fields let that subclass read them.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.DynamicDisplaySixProduct;
import com.selmevan.app.model2.HomeWidgetProduct;
import com.selmevan.app.module.widget.ui.view.WidgetView;

public abstract class WidgetBinding4 extends ViewDataBinding {
  @NonNull
  public final WidgetView widget;

  @Bindable
  protected HomeWidgetProduct mItem;

  @Bindable
  protected DynamicDisplaySixProduct mConfig;

  /**
   * Boxed Boolean, so the enabled state can be null as well as true or false; code unboxing it
   * must check for null.
   */
  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected String mLabel;

  protected WidgetBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      WidgetView widget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.widget = widget;
  }

  /**
   * All four setters accept null, so implementations must handle each value being missing.
   */
  public abstract void setConfig(@Nullable DynamicDisplaySixProduct config);

  public abstract void setLabel(@Nullable String label);

  public abstract void setItem(@Nullable HomeWidgetProduct item);

  public abstract void setEnabled(@Nullable Boolean enabled);
}
