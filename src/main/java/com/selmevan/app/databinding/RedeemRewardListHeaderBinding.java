/*
 * Binding type for a redeem reward list header with a single LinearLayout reference and no bound
 * variables, created through the static inflate factories.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class RedeemRewardListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  protected RedeemRewardListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    // The root field is this class's LinearLayout reference; the root view given to the superclass
    // is read with getRoot().
    this.root = root;
  }

  @NonNull
  public static RedeemRewardListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedeemRewardListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_redeem_reward_list_header; the component argument may be null.
    return ViewDataBinding.<RedeemRewardListHeaderBinding>inflateInternal(inflater, R.layout.view_redeem_reward_list_header, root, attachToRoot, component);
  }
}
