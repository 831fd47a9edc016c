/*
 * Declares the binding for the view_menu_sub_menu_header layout, whose one exposed view is a
 * RecyclerView, and provides static inflate methods for it.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class MenuSubMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected MenuSubMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static MenuSubMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuSubMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the view is attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<MenuSubMenuHeaderBinding>inflateInternal(inflater, R.layout.view_menu_sub_menu_header, root, attachToRoot, component);
  }
}
