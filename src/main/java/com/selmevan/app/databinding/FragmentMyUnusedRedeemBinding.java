/*
 * Creates bindings for the fragment_my_unused_redeem layout. The three inflate overloads funnel
 * into the four-argument form, which passes the fixed layout resource to
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated from that
 * layout.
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
 * Binding for R.layout.fragment_my_unused_redeem.
 */
public abstract class FragmentMyUnusedRedeemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * FragmentMyUnusedRedeemBindingImpl passes 0.
   */
  protected FragmentMyUnusedRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMyUnusedRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, so adapters registered there
    // take part.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyUnusedRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so callers choose only the parent and whether to attach.
    return ViewDataBinding.<FragmentMyUnusedRedeemBinding>inflateInternal(inflater, R.layout.fragment_my_unused_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyUnusedRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached view; the caller must add the root
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static FragmentMyUnusedRedeemBinding bind(@NonNull View view) {
    // The view must come from fragment_my_unused_redeem, because the lookup uses that layout id
    // before the result is cast to this type.
    return (FragmentMyUnusedRedeemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_unused_redeem);
  }
}
