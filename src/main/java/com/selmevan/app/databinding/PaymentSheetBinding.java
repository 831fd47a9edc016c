/*
 * Holds two views of a payment sheet layout, a PaymentMethodSelectionBottomView and the
 * CoordinatorLayout around it, with no bindable variables. A subclass finds the views and passes
 * them to the constructor, which stores each in a final field.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.module.payment.ui.view.PaymentMethodSelectionBottomView;

public abstract class PaymentSheetBinding extends ViewDataBinding {


    /**
     * Only view references are stored, so callers configure the bottom view directly through the
     * field.
     */
    protected PaymentSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull PaymentMethodSelectionBottomView paymentSheet
        , @NonNull CoordinatorLayout coordinatorLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentSheet = paymentSheet;
        this.coordinatorLayout = coordinatorLayout;
    }
    @NonNull
    public final PaymentMethodSelectionBottomView paymentSheet;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;

}
