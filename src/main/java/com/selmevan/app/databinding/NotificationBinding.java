/*
 * Binds the item_notification row: title, subtitle and time text, a divider, avatar and badge
 * images, and a ConstraintLayout content area. A bindable unread flag and NotificationDetail are
 * written through abstract setters that a concrete subclass implements. Instances come from the
 * static inflate pair.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.NotificationDetail;

public abstract class NotificationBinding extends ViewDataBinding {
  /**
   * This root field is the LinearLayout argument, set apart from the _root view given to
   * ViewDataBinding, which getRoot() returns; the two are separate parameters.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final TextView time;

  /**
   * A boxed Boolean, so unread may be null as well as true or false.
   */
  @Bindable
  protected Boolean unread;

  @Bindable
  protected NotificationDetail notification;

  /**
   * Parameters are matched by position: image is stored as avatar and icon as badge, and
   * footerLayout is kept in no field.
   */
  protected NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, TextView title, TextView subtitle, View divider, ImageView image,
      ConstraintLayout contentLayout, LinearLayout footerLayout, ImageView icon, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.divider = divider;
    this.avatar = image;
    this.contentLayout = contentLayout;
    this.badge = icon;
    this.time = time;
  }

  public abstract void setUnread(@Nullable Boolean unread);

  public abstract void setNotification(@Nullable NotificationDetail notification);

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_notification and returns its binding cast to this type.
    return ViewDataBinding.<NotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }
}
