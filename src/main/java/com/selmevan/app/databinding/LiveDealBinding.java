/*
 * Declares the abstract binding for the item_widget_live layout, which exposes a background image,
 * a product RecyclerView and three timer text views, plus a nullable productCount variable. The
 * constructor only stores the view references handed to it. The static inflate and bind methods
 * create or attach an instance using this layout id, with setProductCount left to the concrete
 * subclass.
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

/**
 * Binding for R.layout.item_widget_live.
 */
public abstract class LiveDealBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backgroundImage;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProductList;

  @NonNull
  public final android.widget.TextView tvTimerHourCount;

  @NonNull
  public final android.widget.TextView tvTimerMinuteCount;

  @NonNull
  public final android.widget.TextView tvTimerSecondCount;

  @Bindable
  protected java.lang.Integer mProductCount;

  protected LiveDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backgroundImage,
      androidx.recyclerview.widget.RecyclerView rvProductList,
      android.widget.TextView tvTimerHourCount,
      android.widget.TextView tvTimerMinuteCount,
      android.widget.TextView tvTimerSecondCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.rvProductList = rvProductList;
    this.tvTimerHourCount = tvTimerHourCount;
    this.tvTimerMinuteCount = tvTimerMinuteCount;
    this.tvTimerSecondCount = tvTimerSecondCount;
  }

  /**
   * Subclasses must store the value and schedule a rebind. null is allowed.
   */
  public abstract void setProductCount(@Nullable java.lang.Integer productCount);

  @Nullable
  public java.lang.Integer getProductCount() {
    // Returns only the stored field, which may be null.
    return mProductCount;
  }

  @NonNull
  public static LiveDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LiveDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path passes item_widget_live here, so the result always matches that layout.
    return ViewDataBinding.<LiveDealBinding>inflateInternal(inflater, R.layout.item_widget_live, root, attachToRoot, component);
  }

  @NonNull
  public static LiveDealBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither parented nor attached, so the caller must place it in a container.
    return inflate(inflater, null, false);
  }

  public static LiveDealBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_widget_live.
    return (LiveDealBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_widget_live);
  }
}
