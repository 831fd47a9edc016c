/*
 * Binds one delivery time slot row: a root layout, a date label and a nested RecyclerView of time
 * slots, plus a bindable title string. The static inflate methods create the layout
 * item_change_delivery_time_slot and return its binding. The three-argument form delegates to the
 * four-argument one, passing DataBindingUtil's default binding component.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class DeliveryTimeSlotItemBinding extends ViewDataBinding {
    // variables
        @Bindable
        protected String mTitle;


    /**
     * The views arrive already resolved from the inflated layout. The constructor only stores
     * them.
     */
    protected DeliveryTimeSlotItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull LinearLayout rootLayout
        , @NonNull ImageView icon
        , @NonNull RecyclerView timeSlotList
        , @NonNull TextView date
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.timeSlotList = timeSlotList;
        this.date = date;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView timeSlotList;
    @NonNull
    public final TextView date;

    /**
     * When root is null, the inflated view has no parent and attachToRoot has no effect.
     */
    @NonNull
    public static DeliveryTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DeliveryTimeSlotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because item_change_delivery_time_slot is a data-binding layout
        // whose binding class is this type. Passing any other layout id here would throw a
        // ClassCastException.
        return (DeliveryTimeSlotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_change_delivery_time_slot, root, attachToRoot, bindingComponent);
    }

    /**
     * Null is accepted. The subclass decides how the title is shown.
     */
    public abstract void setTitle(@Nullable String Title);
}
