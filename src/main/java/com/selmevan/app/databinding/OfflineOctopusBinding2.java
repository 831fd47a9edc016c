/*
 * Binding type for an offline or network error view: a title, a NetworkConnectionErrorView, a
 * ConstraintLayout for content and a retry text, all under a RelativeLayout root. Three bindable
 * inputs, loading, message and visible, are set independently through their setters and applied by
 * the concrete subclass when bindings run. The public final fields give callers direct access to
 * the title, error view, content area and retry text.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

public abstract class OfflineOctopusBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NetworkConnectionErrorView errorView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView retryText;

  /**
   * Loading, message and visible are each boxed or nullable, so each can be null until its setter
   * is first called.
   */
  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mMessage;

  @Bindable
  protected Boolean mVisible;

  protected OfflineOctopusBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, RelativeLayout root, NetworkConnectionErrorView errorView,
      ConstraintLayout content, RelativeLayout layout, TextView retryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.root = root;
    this.errorView = errorView;
    this.content = content;
    this.retryText = retryText;
  }

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setMessage(@Nullable String message);

  public abstract void setVisible(@Nullable Boolean visible);

  @NonNull
  public static OfflineOctopusBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineOctopusBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_offline_octopus; passing a null root means the inflated view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<OfflineOctopusBinding2>inflateInternal(inflater, R.layout.view_offline_octopus, root, attachToRoot, component);
  }
}
