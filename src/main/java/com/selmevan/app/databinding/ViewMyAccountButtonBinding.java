/*
 * Holds the views of the view_my_account_button layout as final fields that calling code fills
 * directly. No binding variable is declared, so nothing here updates the views by itself.
 * Instances come from the two static inflate methods, and the shorter one supplies
 * DataBindingUtil's default component. The constructor receives the views in positional order and
 * assigns each kept view once.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * Binding base for view_my_account_button, exposing the icon, label, badge, container and
 * notification count views.
 */
public abstract class ViewMyAccountButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final FrameLayout notificationCountLayout;

  /**
   * Arguments arrive in a fixed positional order that differs from the field order: icon,
   * secondaryIcon, label, container, badge, notificationCount, notificationCountLayout. A subclass
   * must pass them in exactly that sequence, or the casts it makes will put views in the wrong
   * fields.
   */
  protected ViewMyAccountButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView secondaryIcon, TextView label, RelativeLayout container, TextView badge,
      TextView notificationCount, FrameLayout notificationCountLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.container = container;
    this.badge = badge;
    this.notificationCount = notificationCount;
    this.notificationCountLayout = notificationCountLayout;
  }

  @Deprecated
  @NonNull
  public static ViewMyAccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_my_account_button, attaches it to root only when attachToRoot
    // is true, and uses component as the binding component.
    return ViewDataBinding.<ViewMyAccountButtonBinding>inflateInternal(inflater, R.layout.view_my_account_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMyAccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated entry point: it passes DataBindingUtil's default component to the variant
    // above.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
