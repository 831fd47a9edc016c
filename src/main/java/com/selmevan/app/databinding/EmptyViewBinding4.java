/*
 * Binds the empty-state view from R.layout.view_empty, exposing its icon, action button, container
 * and title and message texts. It has no bindable variables, so callers fill the views directly
 * after calling inflate. The two inflate overloads differ only in where the binding component
 * comes from.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class EmptyViewBinding4 extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Parameter names differ from field names: imageView becomes icon, button becomes actionButton
   * and contentLayout becomes container. Keep this mapping in mind when reordering arguments,
   * since all of them share their types with neighbours.
   */
  protected EmptyViewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyText, ImageView imageView, Button button, RelativeLayout contentLayout,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = imageView;
    this.actionButton = button;
    this.container = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static EmptyViewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyViewBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_empty and casts the binding. attachToRoot decides whether the view
    // joins root or only borrows its layout parameters.
    return ViewDataBinding.<EmptyViewBinding4>inflateInternal(inflater, R.layout.view_empty, root, attachToRoot, component);
  }
}
