/*
 * Gives the my account notification badge layout's binding type its creation entry points: inflate
 * overloads that default the component, the parent and attachment, all ending in inflateInternal
 * with R.layout.view_my_account_notification_badge, and bind for a view already inflated. It
 * extends ViewDataBinding and adds no fields.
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
 * Binding for R.layout.view_my_account_notification_badge.
 */
public abstract class ViewMyAccountNotificationBadgeBinding extends ViewDataBinding {
  /**
   * Passes its arguments unchanged to ViewDataBinding.
   */
  protected ViewMyAccountNotificationBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewMyAccountNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyAccountNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The only overload that reaches inflateInternal; the others delegate here through the
    // three-argument form.
    return ViewDataBinding.<ViewMyAccountNotificationBadgeBinding>inflateInternal(inflater, R.layout.view_my_account_notification_badge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyAccountNotificationBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  public static ViewMyAccountNotificationBadgeBinding bind(@NonNull View view) {
    // Casts the binding found for the view; a binding of another type throws ClassCastException.
    return (ViewMyAccountNotificationBadgeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_my_account_notification_badge);
  }
}
