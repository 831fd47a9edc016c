/*
 * Declares a rounded button layout made of a container, a label and a progress bar, with loading
 * and enabled flags as bindable inputs. A subclass supplies the views to the constructor and
 * implements the two setters that drive them. inflate creates the binding from
 * view_round_corner_button.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class RoundCornerButtonBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nullable Boolean inputs, so code that reads them must handle null as well as true and false.
   */
  @Bindable
  protected Boolean loading;

  @Bindable
  protected Boolean enabled;

  protected RoundCornerButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
    this.progressBar = progressBar;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setEnabled(@Nullable Boolean enabled);

  @NonNull
  public static RoundCornerButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RoundCornerButtonBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_round_corner_button, optionally attaching it to root, and narrows the result
    // to this type.
    return (RoundCornerButtonBinding2)ViewDataBinding.<RoundCornerButtonBinding2>inflateInternal(inflater, R.layout.view_round_corner_button, root, attachToRoot, component);
  }
}
