/*
 * Binds the payment-method header layout, R.layout.item_select_payment_method_header, to a
 * NewCreditCardOption. The static inflate methods build an instance, and the constructor keeps the
 * root and title views in public final fields. Data goes in through setCreditCardType, which a
 * concrete subclass implements, while mCreditCardOption holds the bindable value.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.NewCreditCardOption;

public abstract class AddCreditCardBindingBase extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected NewCreditCardOption mCreditCardOption;

  protected AddCreditCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout root, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // this. is required because the constructor parameters shadow the fields of the same name.
    this.root = root;
    this.titleText = titleText;
  }

  public abstract void setCreditCardType(@Nullable NewCreditCardOption creditCardType);

  @NonNull
  public static AddCreditCardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component, so a caller does not have to pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddCreditCardBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<AddCreditCardBindingBase>inflateInternal(inflater, R.layout.item_select_payment_method_header, root, attachToRoot, component);
  }
}
