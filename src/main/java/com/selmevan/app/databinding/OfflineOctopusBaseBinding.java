/*
 * Gives typed access to a coordinator layout, a mask view and an OfflineOctopusView. It declares
 * two bindable variables, a loading flag and a CheckoutPaymentViewModel2, set through abstract
 * setters left to a concrete subclass. The protected constructor stores the three views once and
 * passes the binding component, root and local field count to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.checkout.viewmodel3.CheckoutPaymentViewModel2;
import com.selmevan.app.module.payment.ui.view.OfflineOctopusView;

public abstract class OfflineOctopusBaseBinding extends ViewDataBinding {

    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected CheckoutPaymentViewModel2 mPaymentViewModel;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View maskView;
    @NonNull
    public final OfflineOctopusView offlineOctopusView;


    protected OfflineOctopusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, View maskView, com.selmevan.app.module.payment.ui.view.OfflineOctopusView offlineOctopusView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.coordinatorLayout = coordinatorLayout;
        this.maskView = maskView;
        this.offlineOctopusView = offlineOctopusView;
    }

    public abstract void setLoading(@Nullable Boolean Loading);

    public abstract void setPaymentViewModel(@Nullable CheckoutPaymentViewModel2 PaymentViewModel);

}
