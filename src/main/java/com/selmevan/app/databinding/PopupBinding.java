/*
 * Binding for the view_popup layout that exposes only its LinearLayout container, into which
 * callers can add or read child views. The three-argument inflate passes the default binding
 * component to the four-argument inflate, which inflates view_popup and returns the binding; the
 * constructor just initialises the superclass and stores the container.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class PopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  protected PopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Using the default component keeps callers from having to supply one; it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated popup view to root at once, while false leaves the
    // caller responsible for attaching binding.getRoot().
    return ViewDataBinding.<PopupBinding>inflateInternal(inflater, R.layout.view_popup, root, attachToRoot, component);
  }
}
