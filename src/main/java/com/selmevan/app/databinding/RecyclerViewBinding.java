/*
 * Abstract base binding that keeps a layout's RecyclerView and icon ImageView as public final
 * fields, assigned once by the constructor after it passes the component, root and
 * observable-field count to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.icon = icon;
  }
}
