/*
 * Gives the static entry points for the view_selected_spu layout. The overloads that take no
 * component use DataBindingUtil's default one and lead into the four-argument inflate, which calls
 * inflateInternal with this layout id. bind wraps an existing view.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binding for R.layout.view_selected_spu.
 */
public abstract class ViewSelectedSpuBinding extends ViewDataBinding {
  protected ViewSelectedSpuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The default component is null unless the app has set one through DataBindingUtil.
   */
  @NonNull
  public static ViewSelectedSpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectedSpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_selected_spu under root, adds it only when attachToRoot is true, and returns
    // the binding cast to this type.
    return ViewDataBinding.<ViewSelectedSpuBinding>inflateInternal(inflater, R.layout.view_selected_spu, root, attachToRoot, component);
  }

  /**
   * Detached inflation with a null parent; the caller must add the returned root to the view tree.
   */
  @NonNull
  public static ViewSelectedSpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout id picks the binding class for a view that already holds this layout.
   */
  public static ViewSelectedSpuBinding bind(@NonNull View view) {
    return (ViewSelectedSpuBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_selected_spu);
  }
}
