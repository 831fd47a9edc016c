/*
 * Binds a load-more row made of a progress bar and a button. Callers inflate
 * R.layout.item_load_more_button, then drive it through three variables: whether loading is shown,
 * whether the button is enabled, and its label. The concrete subclass keeps these in the m-fields
 * for the layout's expressions.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class LoadMoreButtonBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button button;

  /**
   * Boxed Boolean, so null is a third state distinct from false. Unboxing it in plain Java code
   * would throw a NullPointerException.
   */
  @Bindable
  protected Boolean mShowLoading;

  @Bindable
  protected Boolean mEnabled;

  @Bindable
  protected String mButtonText;

  protected LoadMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.button = button;
  }

  /**
   * Each setter accepts null, and a concrete subclass must implement all three.
   */
  public abstract void setShowLoading(@Nullable Boolean showLoading);

  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setButtonText(@Nullable String buttonText);

  @NonNull
  public static LoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_load_more_button and casts the result; root and attachToRoot follow
    // LayoutInflater rules.
    return ViewDataBinding.<LoadMoreButtonBinding>inflateInternal(inflater, R.layout.item_load_more_button, root, attachToRoot, component);
  }
}
