/*
 * Binding type for the bottom container of a payment info card, holding only a LinearLayout and no
 * bindable variables. Because nothing is bound, callers inflate it and then work with layout
 * directly.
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

public abstract class PaymentInfoCardBottomContainerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  protected PaymentInfoCardBottomContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
  }

  @NonNull
  public static PaymentInfoCardBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that uses the default binding component registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaymentInfoCardBottomContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_payment_info_card_bottom_container and casts the resulting binding to this
    // type.
    return ViewDataBinding.<PaymentInfoCardBottomContainerBinding>inflateInternal(inflater, R.layout.item_payment_info_card_bottom_container, root, attachToRoot, component);
  }
}
