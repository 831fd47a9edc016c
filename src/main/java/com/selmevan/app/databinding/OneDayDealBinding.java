/*
 * Declares the typed handle for item_widget_one_day_deal: six public final references to its
 * image, link area, product list and its hour, minute and second timer texts, set once by the
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id
 * and uses the default DataBindingComponent unless one is passed. bind attaches to a view already
 * inflated from that layout.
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
 * Binding for R.layout.item_widget_one_day_deal.
 */
public abstract class OneDayDealBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.view.View linkArea;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProductList;

  @NonNull
  public final android.widget.TextView tvTimerHourCount;

  @NonNull
  public final android.widget.TextView tvTimerMinuteCount;

  @NonNull
  public final android.widget.TextView tvTimerSecondCount;

  protected OneDayDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image,
      android.view.View linkArea,
      androidx.recyclerview.widget.RecyclerView rvProductList,
      android.widget.TextView tvTimerHourCount,
      android.widget.TextView tvTimerMinuteCount,
      android.widget.TextView tvTimerSecondCount) {
    super(_bindingComponent, _root, _localFieldCount);
    // A subclass constructor supplies these views from the slots it mapped, so the fields stay
    // fixed for the life of the binding.
    this.image = image;
    this.linkArea = linkArea;
    this.rvProductList = rvProductList;
    this.tvTimerHourCount = tvTimerHourCount;
    this.tvTimerMinuteCount = tvTimerMinuteCount;
    this.tvTimerSecondCount = tvTimerSecondCount;
  }

  @NonNull
  public static OneDayDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set for the whole app,
    // and that may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OneDayDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding for it, cast to this type by
    // the generic argument.
    return ViewDataBinding.<OneDayDealBinding>inflateInternal(inflater, R.layout.item_widget_one_day_deal, root, attachToRoot, component);
  }

  @NonNull
  public static OneDayDealBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  public static OneDayDealBinding bind(@NonNull View view) {
    // The cast relies on bind choosing the binding class by the layout id passed, here
    // item_widget_one_day_deal.
    return (OneDayDealBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_widget_one_day_deal);
  }
}
