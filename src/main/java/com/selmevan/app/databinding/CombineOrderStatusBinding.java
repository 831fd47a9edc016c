/*
 * Wraps the item_combine_order_status layout. It exposes a RecyclerView for status rows, holds a
 * bindable Combine order and provides inflate factories. The concrete subclass implements setOrder
 * and moves the order's data into the views.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;
import com.selmevan.app.model2.Combine;

public abstract class CombineOrderStatusBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView statusList;

    /**
     * Assigned through setOrder and nullable, so bindings must cope with there being no order.
     */
    @Bindable
    protected Combine mOrder;

    protected CombineOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView statusList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusList = statusList;
    }

    public abstract void setOrder(@Nullable Combine order);

    @NonNull
    public static CombineOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. The returned
        // binding's root is the inflated item_combine_order_status view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CombineOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CombineOrderStatusBinding>inflateInternal(inflater, R.layout.item_combine_order_status, root, attachToRoot, component);
    }
}
