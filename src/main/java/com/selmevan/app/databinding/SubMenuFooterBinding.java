/*
 * Binds a sub-menu footer: a RoundedCornerView and a nested ToggleRowBinding for the footer
 * content, with a bindable expanded flag. inflate resolves item_sub_menu_footer and returns this
 * type. setExpanded, which a concrete subclass implements, passes the flag to the layout.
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
import com.selmevan.app.helper.ui.RoundedCornerView;

public abstract class SubMenuFooterBinding extends ViewDataBinding {
  @NonNull
  public final RoundedCornerView cornerView;

  /**
   * A nested binding rather than a view, so the footer's own views are reached through
   * footerContent's fields.
   */
  @NonNull
  public final ToggleRowBinding footerContent;

  /**
   * Boxed Boolean, so expanded can be null as well as true or false.
   */
  @Bindable
  protected Boolean expanded;

  protected SubMenuFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedCornerView cornerView, ToggleRowBinding footerContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cornerView = cornerView;
    this.footerContent = footerContent;
  }

  public abstract void setExpanded(@Nullable Boolean expanded);

  @NonNull
  public static SubMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload that delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<SubMenuFooterBinding>inflateInternal(inflater, R.layout.item_sub_menu_footer, root, attachToRoot, component);
  }
}
