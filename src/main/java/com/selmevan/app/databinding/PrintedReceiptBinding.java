/*
 * Binding for a printed-receipt item: it holds one PrintedReceiptView, and two inflate methods
 * build it from item_printed_receipt.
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
import com.selmevan.app.module.checkout.ui.view.PrintedReceiptView;

public abstract class PrintedReceiptBinding extends ViewDataBinding {
    @NonNull
    public final PrintedReceiptView receiptView;

    /**
     * Records the component, root and field count in the base class, then keeps the receipt view.
     */
    protected PrintedReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PrintedReceiptView receiptView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.receiptView = receiptView;
    }

    @NonNull
    public static PrintedReceiptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Overload that uses the registered default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrintedReceiptBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_printed_receipt through the base class and returns its binding.
        return ViewDataBinding.<PrintedReceiptBinding>inflateInternal(inflater, R.layout.item_printed_receipt, root, attachToRoot, component);
    }
}
