/*
 * Binding type for an icon-and-message item that exposes no view fields, only a bindable
 * IconMessageDetail. All view work is left to the concrete subclass, so callers inflate it and
 * then call setItem.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.IconMessageDetail;

public abstract class IconMessageBinding2 extends ViewDataBinding {
  @Bindable
  protected IconMessageDetail mItem;

  /**
   * Takes no view arguments because this binding keeps no named child views; only the root view
   * reaches the superclass.
   */
  protected IconMessageBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable IconMessageDetail item);

  @NonNull
  public static IconMessageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IconMessageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_item_icon_message and returns it as this binding type.
    return ViewDataBinding.<IconMessageBinding2>inflateInternal(inflater, R.layout.view_item_icon_message, root, attachToRoot, component);
  }
}
