/*
 * Exposes a toolbar, a round-corner button, a network error view and two RecyclerViews, with a
 * bindable LockerViewModel that a subclass binds through setViewModel.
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
import com.selmevan.app.helper.ui.RoundCornerButtonView;
import com.selmevan.app.ui.viewmodel.LockerViewModel;

public abstract class RoundButtonListBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerButtonView button;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NetworkConnectionErrorView errorView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected LockerViewModel mViewModel;

    protected RoundButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundCornerButtonView button, RecyclerView recyclerView,
            NetworkConnectionErrorView errorView, RecyclerView listView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        // recyclerView and listView are separate RecyclerView fields filled by position. Keep the
        // parameter order when editing so each field stays on its own view.
        this.recyclerView = recyclerView;
        this.errorView = errorView;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable LockerViewModel viewModel);

}
