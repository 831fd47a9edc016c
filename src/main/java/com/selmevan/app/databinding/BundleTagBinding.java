/*
 * Holds typed references to the views of the view_bundle_tag layout, a LinearLayout container and
 * two text views, and supplies static factories that inflate that layout into a new binding.
 * Callers normally use the three-argument inflate, which fills in the default binding component
 * and delegates to the four-argument form, where the inflation actually happens.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class BundleTagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  protected BundleTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout container1, TextView firstText, TextView secondText) {
    // The superclass must be constructed first, because the view fields are final and assigned
    // only after ViewDataBinding has recorded the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container1;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static BundleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means any binding adapters come from whatever
    // DataBindingUtil.setDefaultComponent last installed, or none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BundleTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_bundle_tag under root and returns it typed as this
    // binding; with attachToRoot false the view is left detached and the caller must add it, and
    // with a null root no parent layout params are applied.
    return ViewDataBinding.<BundleTagBinding>inflateInternal(inflater, R.layout.view_bundle_tag, root, attachToRoot, component);
  }
}
