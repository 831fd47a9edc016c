/*
 * Typed view holder for a badge layout that keeps the badge TextView and a bindable count for a
 * concrete subclass to show.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCartBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeText;

  /**
   * Boxed, so it starts as null until a count is set.
   */
  @Bindable
  protected Integer badgeCount;

  protected AbstractCartBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout badgeLayout, TextView cartBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = cartBadge;
  }

}
