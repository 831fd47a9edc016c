/*
 * Binds one pop-up item row, holding its title TextView and LinearLayout container as final
 * fields. inflate supplies DataBindingUtil's default component to inflateWithComponent, which
 * loads R.layout.view_pop_up_item. With no bindable data, the caller sets the title text on
 * titleView.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class PopUpItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout container;

  /**
   * The title view comes before the container in the argument list, so callers must pass them in
   * that order.
   */
  protected PopUpItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
  }

  @NonNull
  public static PopUpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  @Deprecated
  @NonNull
  public static PopUpItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopUpItemBinding)inflateInternal(inflater, R.layout.view_pop_up_item, root, attachToRoot, component);
  }
}
