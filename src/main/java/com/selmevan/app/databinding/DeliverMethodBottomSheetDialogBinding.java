/*
 * Abstract data binding for the fragment_deliver_method_bottom_sheet_dialog layout, keeping its
 * container, icon, horizontal scroller and ViewPager2, plus a nullable Boolean selected flag.
 * Callers create it through the three-argument inflate, which passes the default
 * DataBindingComponent to the four-argument form. That form hands the layout id to
 * ViewDataBinding.inflateInternal, which inflates the views and returns the typed binding.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selmevan.app.R;

public abstract class DeliverMethodBottomSheetDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HorizontalScrollView scroller;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Boxed Boolean, so the binding can hold null as well as true or false.
   */
  @Bindable
  protected Boolean selected;

  protected DeliverMethodBottomSheetDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView icon, RelativeLayout headerContainer,
      HorizontalScrollView scroller, View divider, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.scroller = scroller;
    this.pager = pager;
  }

  @NonNull
  public static DeliverMethodBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which is null unless one was
    // set through setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DeliverMethodBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeliverMethodBottomSheetDialogBinding>inflateInternal(inflater, R.layout.fragment_deliver_method_bottom_sheet_dialog, root, attachToRoot, component);
  }

  public abstract void setSelected(@Nullable Boolean selected);
}
