/*
 * Binding for the item_redemption_remaining_quota layout with no view references, only a bindable
 * Integer quota that a subclass consumes in setQuota.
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

public abstract class ItemRedemptionRemainingQuotaBinding extends ViewDataBinding {

  /**
   * Boxed Integer: null is allowed and differs from a quota of zero.
   */
  @Bindable
  protected Integer quota;

  protected ItemRedemptionRemainingQuotaBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setQuota(@Nullable Integer quota);

  /**
   * Inflates with the default binding component and returns the typed binding.
   */
  @NonNull
  public static ItemRedemptionRemainingQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot,  DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the three-argument inflate, yet it is the one that calls
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemRedemptionRemainingQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRedemptionRemainingQuotaBinding>inflateInternal(inflater, R.layout.item_redemption_remaining_quota, root, attachToRoot, bindingComponent);
  }
}
