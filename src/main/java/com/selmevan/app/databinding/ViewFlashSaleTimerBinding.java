/*
 * Exposes a container and a ProgressBar from the view_flash_sale_timer layout and one timerText
 * string, set through the abstract setTimerText. The progress bar's value is not bound here, so
 * callers update progressBar directly.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ViewFlashSaleTimerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the timer as ready-made text, so any formatting of the remaining time happens before the
   * setter is called.
   */
  @Bindable
  protected String timerText;

  protected ViewFlashSaleTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }

  public abstract void setTimerText(@Nullable String timerText);

  /**
   * Delegates with DataBindingUtil's default component, which may be null.
   */
  @NonNull
  public static ViewFlashSaleTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.view_flash_sale_timer and returns it typed as this binding.
   */
  @Deprecated
  @NonNull
  public static ViewFlashSaleTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFlashSaleTimerBinding>inflateInternal(inflater, R.layout.view_flash_sale_timer, root, attachToRoot, component);
  }
}
