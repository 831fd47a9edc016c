/*
 * Abstract binding that keeps the points text, description text and container of a rebate point
 * item layout, with no bindable variables. Both inflate methods build it from
 * view_rebate_point_item.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class RebatePointItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Stores the three views handed in by a subclass and passes the observed-field count to
   * ViewDataBinding.
   */
  protected RebatePointItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pointsText, TextView descriptionText, ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsText = pointsText;
    this.descriptionText = descriptionText;
    this.container = container;
  }

  @NonNull
  public static RebatePointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RebatePointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and returns the binding for the new views.
    return ViewDataBinding.<RebatePointItemBinding>inflateInternal(inflater, R.layout.view_rebate_point_item, root, attachToRoot, bindingComponent);
  }
}
