/*
 * Binding type for a list section: a RecyclerView inside a FrameLayout container, together with a
 * ContentLoadingProgressBar, two image views and an empty-state text. The only bindable input is a
 * count set through setCount. Everything else is reached through the public view fields.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView emptyText;

  /**
   * Backing value for setCount; boxed so that null can be stored.
   */
  @Bindable
  protected Integer mCount;

  protected RecyclerViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progress, ImageView image, ImageView icon,
      RecyclerView recyclerView, FrameLayout container, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.image = image;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.container = container;
    this.emptyText = emptyText;
  }

  public abstract void setCount(@Nullable Integer count);

  @NonNull
  public static RecyclerViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerViewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_recyclerview and returns it typed as this binding.
    return ViewDataBinding.<RecyclerViewBinding2>inflateInternal(inflater, R.layout.item_recyclerview, root, attachToRoot, component);
  }
}
