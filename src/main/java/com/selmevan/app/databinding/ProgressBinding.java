/*
 * Abstract binding holding a text view, a progress bar and a container, plus six bindable values:
 * a ShippingProgress, a ProgressBarReminder configuration and four boxed Boolean flags. The
 * constructor stores the three views after constructing the superclass; the bindable fields are
 * protected so an implementing subclass can read and change them.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.cart.ShippingProgress;
import com.selmevan.app.model2.ProgressBarReminder;

public abstract class ProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected ShippingProgress mData;

  /**
   * Boxed Boolean rather than boolean, so this and the other flags can be null until set, and any
   * code unboxing them must check for null first.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected Boolean mEmpty;

  /**
   * Configuration object kept apart from mData so display settings and progress values can be
   * supplied separately.
   */
  @Bindable
  protected ProgressBarReminder mConfig;

  @Bindable
  protected Boolean mProgressVisible;

  @Bindable
  protected Boolean mBottomLineEnabled;

  protected ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, ProgressBar progressBar, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.progressBar = progressBar;
    this.container = container;
  }
}
