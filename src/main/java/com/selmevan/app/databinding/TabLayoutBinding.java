/*
 * Exposes a TabLayout and a toolbar, with a bindable OrderListViewModel that a subclass assigns
 * through setViewModel.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.order.summary.OrderListViewModel;

public abstract class TabLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected OrderListViewModel mViewModel;

    protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentFrame, TabLayout tabs, Toolbar toolbar) {
        // fragmentFrame is passed in but not kept as a field, so it is reachable only through the
        // root view.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

}
