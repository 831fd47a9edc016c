/*
 * Declares the views of the payment info coupon card and a bindable nullable couponApplied flag,
 * which a concrete subclass binds through the abstract setter. Both inflate overloads inflate
 * view_payment_info_card_coupon through inflateInternal. The three-argument one supplies
 * DataBindingUtil's default component.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class PaymentInfoCardCouponBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout couponCodeLabelContainer;
    @NonNull
    public final TextView zdollar;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final LinearLayout zdollarContainer;
    @NonNull
    public final TextView couponCode;
    @Bindable
    protected Boolean couponApplied;

    protected PaymentInfoCardCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView couponCode, FrameLayout couponCodeLabelContainer, TextView tvPrice, TextView tvTitle,
            TextView zdollar, LinearLayout zdollarContainer) {
        // The parameter order differs from the field declaration order, so subclasses must pass
        // views in parameter order: coupon code first, zdollar container last.
        super(_bindingComponent, _root, _localFieldCount);
        this.couponCode = couponCode;
        this.couponCodeLabelContainer = couponCodeLabelContainer;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.zdollar = zdollar;
        this.zdollarContainer = zdollarContainer;
    }

    @NonNull
    public static PaymentInfoCardCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PaymentInfoCardCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for this layout being a subclass of this type.
        return (PaymentInfoCardCouponBinding)inflateInternal(inflater, R.layout.view_payment_info_card_coupon, root, attachToRoot, component);
    }

    /**
     * Implemented by the subclass, which stores the value and schedules a rebind.
     */
    public abstract void setCouponApplied(@Nullable Boolean couponApplied);

}
