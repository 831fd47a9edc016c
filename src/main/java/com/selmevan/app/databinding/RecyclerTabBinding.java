/*
 * Abstract binding for a screen with a toolbar, tab strip and RecyclerView. Its one abstract
 * setter, setTabItems, takes an AddressListViewModel.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.viewmodel.AddressListViewModel;

public abstract class RecyclerTabBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Records the base-class state first, then keeps the three views.
     */
    protected RecyclerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TabLayout tabLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null for tabItems, as its annotation allows.
     */
    public abstract void setTabItems(@Nullable AddressListViewModel tabItems);

}
