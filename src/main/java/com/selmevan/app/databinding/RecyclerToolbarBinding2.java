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

/**
 * Abstract base for a list screen with a toolbar and a network error view. A subclass implements
 * setViewModel.
 */
public abstract class RecyclerToolbarBinding2 extends ViewDataBinding {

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
     * The views arrive positionally. i is passed on to ViewDataBinding as its count of observed
     * local fields.
     */
    protected RecyclerToolbarBinding2(Object obj, View view, int i, RecyclerView recyclerView, NetworkConnectionErrorView networkConnectionErrorView, Toolbar toolbar) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.networkErrorView = networkConnectionErrorView;
        this.toolbar = toolbar;
    }
}
