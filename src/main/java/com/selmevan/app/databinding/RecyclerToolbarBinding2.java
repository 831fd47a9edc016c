/*
 * Holds typed references to a list screen with a RecyclerView, a network error view and a toolbar.
 * A bindable AddressViewModel is also held, which a concrete subclass applies through
 * setViewModel. The constructor just stores the three views.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.ui.viewmodel.AddressViewModel;

public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {

    /**
     * The field is named addressViewModel but its setter is setViewModel, so searching by one name
     * will not find the other.
     */
    @Bindable
    protected AddressViewModel addressViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NetworkConnectionErrorView networkErrorView;
    @NonNull
    public final Toolbar toolbar;

    public abstract void setViewModel(@Nullable AddressViewModel addressViewModel);

    /**
     * The views arrive positionally. _localFieldCount is passed on to ViewDataBinding as its count of observed
     * local fields.
     */
    protected RecyclerToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, NetworkConnectionErrorView networkErrorView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.networkErrorView = networkErrorView;
        this.toolbar = toolbar;
    }
}
