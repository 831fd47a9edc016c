/*
 * Binding type for a badge layout that shows a count, exposing only the bindable count and the
 * standard inflate entry points. Callers inflate it through either static factory, then push
 * values through setCount, and the concrete subclass applies them to the views when bindings run.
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

public abstract class BottomMenuMyAccountBadgeBinding extends ViewDataBinding {
  /**
   * Holds the last count passed to setCount; boxed so that a null count can be stored.
   */
  @Bindable
  protected Integer mCount;

  protected BottomMenuMyAccountBadgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View badgeView) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCount(@Nullable Integer count);

  @NonNull
  public static BottomMenuMyAccountBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default binding component,
    // which stays null unless one was registered with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMenuMyAccountBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomMenuMyAccountBadgeBinding>inflateInternal(inflater, R.layout.view_bottom_menu_my_account_badge, root, attachToRoot, component);
  }
}
