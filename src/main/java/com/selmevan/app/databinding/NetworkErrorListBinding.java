/*
 * Defines the abstract binding for a screen with a toolbar, a product RecyclerView, an empty-state
 * text and a network error view, plus one bound CheckoutAddressViewModel variable set through
 * setViewModel. A concrete subclass passes the looked-up views to the protected constructor and
 * implements the setter.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NetworkErrorListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView productList;
    // variables
    @Nullable
    @Bindable
    protected com.selmevan.app.viewmodel.CheckoutAddressViewModel mViewModel;
    @NonNull
    public final com.selmevan.app.helper.ui.NetworkConnectionErrorView networkError;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The four view parameters all have different types, so passing them out of order fails to
     * compile rather than wiring a field to the wrong view.
     */
    protected NetworkErrorListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView productList
        , com.selmevan.app.helper.ui.NetworkConnectionErrorView networkError
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.productList = productList;
        this.networkError = networkError;
        this.toolbar = toolbar;
    }
    // abstract setters
    public abstract void setViewModel(@Nullable com.selmevan.app.viewmodel.CheckoutAddressViewModel ViewModel);
}
