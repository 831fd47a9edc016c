/*
 * Gives typed access to the root LinearLayout of the delivery time slot customer note layout and
 * inflates that layout through ViewDataBinding.inflateInternal. The three-argument inflate
 * forwards to the deprecated four-argument one with the default binding component.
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

public abstract class DeliveryTimeSlotCustomerNoteBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Keeps only the root layout; the other arguments go straight to ViewDataBinding.
     */
    protected DeliveryTimeSlotCustomerNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static DeliveryTimeSlotCustomerNoteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so callers can use this overload instead
        // of the deprecated one.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeliveryTimeSlotCustomerNoteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the customer note layout. attachToRoot decides whether the result is attached to viewGroup
        // right away.
        return (DeliveryTimeSlotCustomerNoteBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_change_delivery_time_slot_customer_note, viewGroup, attachToRoot, bindingComponent);
    }
}
