/*
 * Abstract binding for view_homepage_announcement_bar: it exposes the content layout and its
 * title, message and action text views. The protected constructor forwards the binding component,
 * root view and field count to ViewDataBinding and stores those four views. Static inflate
 * overloads build the concrete binding; the shorter one supplies the default binding component.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class HomepageAnnouncementBarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  protected HomepageAnnouncementBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, LinearLayout containerLayout, LinearLayout contentLayout,
      TextView titleText, TextView messageText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
  }

  @NonNull
  public static HomepageAnnouncementBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomepageAnnouncementBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<HomepageAnnouncementBarBinding>inflateInternal(inflater, R.layout.view_homepage_announcement_bar, root, attachToRoot, component);
  }
}
