/*
 * Binds a nullable Integer count to the view_bottom_menu_badge layout and exposes its TextView as
 * badge. The three-argument inflate supplies the default binding component and delegates to the
 * four-argument method, which inflates the layout through ViewDataBinding.inflateInternal.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ViewBottomMenuBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @Bindable
  protected Integer mCount;

  protected ViewBottomMenuBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The badge field is filled from the argument named textView, and containerView is not kept.
    this.badge = textView;
  }

  /**
   * Accepts null; the concrete subclass decides how a count, or no count, appears on the badge.
   */
  public abstract void setCount(@Nullable Integer count);

  @NonNull
  public static ViewBottomMenuBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers pass only the inflater, parent and attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomMenuBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_bottom_menu_badge; when root is null, attachToRoot has no effect.
    return ViewDataBinding.<ViewBottomMenuBadgeBinding>inflateInternal(inflater, R.layout.view_bottom_menu_badge, root, attachToRoot, component);
  }
}
