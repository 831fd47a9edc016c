/*
 * Binds the order-combine view, exposing its container and value text and carrying two bindable
 * properties, title and selected. inflate, using the default component, or inflateWithComponent
 * loads R.layout.view_order_combine. Afterwards setTitle and setSelected hand their values to the
 * implementing subclass.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class OrderCombineBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView valueView;

  @Bindable
  protected String title;

  /**
   * A boxed Boolean has three states: null before any assignment, then true or false; code that
   * unboxes it must check for null first.
   */
  @Bindable
  protected Boolean selected;

  protected OrderCombineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.valueView = valueView;
  }

  @NonNull
  public static OrderCombineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  @Deprecated
  @NonNull
  public static OrderCombineBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OrderCombineBinding)inflateInternal(inflater, R.layout.view_order_combine, root, attachToRoot, component);
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setSelected(@Nullable Boolean selected);
}
