/*
 * Holds typed references to a toolbar, a title, a list, a content container and a network error
 * view, plus one bindable view model set through an abstract setter. The constructor initialises
 * ViewDataBinding with the component, root and observed-field count, then keeps each view as a
 * public final field.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.viewmodel.CheckoutAddressViewModel;

public abstract class ListToolbarBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final NetworkConnectionErrorView errorView;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Written only through setModel, whose implementing subclass decides how the model reaches the
     * views.
     */
    @Bindable
    protected CheckoutAddressViewModel model;

    protected ListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, RecyclerView recyclerView, RelativeLayout contentLayout, NetworkConnectionErrorView errorView, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.errorView = errorView;
        this.toolbar = toolbar;
    }

    public abstract void setModel(@Nullable CheckoutAddressViewModel model);
}
