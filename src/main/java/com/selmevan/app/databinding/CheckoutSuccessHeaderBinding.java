/*
 * Binds the checkout success header. It exposes its title, subtitle and footer text, an action
 * button, two linear layouts and a RedemptionBubbleView, and declares four bindable variables with
 * abstract setters. The usual entry point is the three-argument inflate, which passes the default
 * DataBindingUtil component to the four-argument form. That form inflates
 * R.layout.item_checkout_success_header through ViewDataBinding.inflateInternal and casts the
 * result to this type. The variable names and their types do not line up: mPaymentModel holds a
 * UserInfo2 and mUserModel holds an AvailableRedemptionCount.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.AvailableRedemptionCount;
import com.selmevan.app.model2.Order3;
import com.selmevan.app.model2.UserInfo2;
import com.selmevan.app.helper.ui.RedemptionBubbleView;

public abstract class CheckoutSuccessHeaderBinding extends ViewDataBinding {

    @Bindable
    protected Order3 mOrderModel;
    @Bindable
    protected UserInfo2 mPaymentModel;
    @Bindable
    protected AvailableRedemptionCount mUserModel;
    @Bindable
    protected Boolean mLoggedIn;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout bubbleLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RedemptionBubbleView redemptionBubble;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;


    /**
     * Stores the seven views this class exposes. Parameters come in a different order from the
     * fields and are matched by name.
     */
    protected CheckoutSuccessHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button actionButton, android.widget.TextView titleText, android.widget.LinearLayout contentLayout, android.widget.LinearLayout bubbleLayout, android.widget.TextView subtitleText, com.selmevan.app.helper.ui.RedemptionBubbleView redemptionBubble, android.widget.TextView footerText, android.view.View topView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.actionButton = actionButton;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.bubbleLayout = bubbleLayout;
        this.subtitleText = subtitleText;
        this.redemptionBubble = redemptionBubble;
        this.footerText = footerText;
    }

    public abstract void setUserModel(@Nullable AvailableRedemptionCount UserModel);

    public abstract void setLoggedIn(@Nullable Boolean LoggedIn);

    public abstract void setOrderModel(@Nullable Order3 OrderModel);

    public abstract void setPaymentModel(@Nullable UserInfo2 PaymentModel);

    /**
     * Delegates using DataBindingUtil's default component, which is null unless one has been set.
     */
    @NonNull
    public static CheckoutSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CheckoutSuccessHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the inflated layout's binding is this type; otherwise it
        // throws ClassCastException.
        return (CheckoutSuccessHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_checkout_success_header, root, attachToRoot, component);
    }

}
