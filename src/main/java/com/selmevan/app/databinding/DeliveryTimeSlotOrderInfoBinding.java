/*
 * Wraps the order-information item of the delivery time slot change screen. It exposes the item's
 * container and the two text views for the from and to values. Inflation goes through the
 * three-argument inflate, which supplies the default component. That overload forwards to the
 * four-argument form, which inflates the fixed layout and casts it.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class DeliveryTimeSlotOrderInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView fromText;

    @NonNull
    public final TextView toText;

    /**
     * Stores the three views once. They are final and annotated non-null, so callers can use them
     * without checks after construction.
     */
    protected DeliveryTimeSlotOrderInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout container, TextView fromText, TextView toText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.fromText = fromText;
        this.toText = toText;
    }

    @NonNull
    public static DeliveryTimeSlotOrderInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component was set globally through DataBindingUtil,
        // which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryTimeSlotOrderInfoBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Deprecated; the three-argument overload reaches it with the default component filled in.
        return (DeliveryTimeSlotOrderInfoBinding) ViewDataBinding.<DeliveryTimeSlotOrderInfoBinding>inflateInternal(inflater, R.layout.item_change_delivery_time_slot_order_information, root, attachToRoot, component);
    }
}
