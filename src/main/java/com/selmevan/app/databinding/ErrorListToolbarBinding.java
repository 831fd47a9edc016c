/*
 * Exposes a toolbar, a RecyclerView and a NetworkConnectionErrorView for a list screen, along with
 * a bindable AddressViewModel that a subclass wires to them through setViewModel.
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
import com.selmevan.app.checkout.viewmodel4.AddressViewModel;

public abstract class ErrorListToolbarBinding extends ViewDataBinding {
    @NonNull
    public final NetworkConnectionErrorView errorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected AddressViewModel mViewModel;

    protected ErrorListToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NetworkConnectionErrorView recyclerViewErrorLayout, RecyclerView recyclerView,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The error view arrives as recyclerViewErrorLayout and is published as errorView, so
        // callers use the shorter name.
        this.errorView = recyclerViewErrorLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable AddressViewModel viewModel);

}
