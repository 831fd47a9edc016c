/*
 * Typed view holder for a rebate row with a title, a content layout and an amount, inflated from
 * view_checkout_success_rebate_item; a concrete subclass implements setDiscount to apply a
 * Discount.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.Discount;

public abstract class RebateItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView amountText;

  @Bindable
  protected Discount discount;

  /**
   * The row's root RelativeLayout argument is not stored; the title, content and amount views are.
   */
  protected RebateItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rebateBenefitItem, TextView rebateBenefitItemTitle,
      LinearLayout rebateBenefitItemContent, TextView rebateBenefitItemAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = rebateBenefitItemTitle;
    this.contentLayout = rebateBenefitItemContent;
    this.amountText = rebateBenefitItemAmount;
  }

  public abstract void setDiscount(@Nullable Discount discount);

  @NonNull
  public static RebateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RebateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true and returns the binding as this type.
    return ViewDataBinding.<RebateItemBinding>inflateInternal(inflater, R.layout.view_checkout_success_rebate_item, root, attachToRoot, component);
  }
}
