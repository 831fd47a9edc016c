/*
 * Abstract binding for a screen with a toolbar, a tab strip and a network error view, driven by
 * one bindable OrderRatingViewModel named viewItem.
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
import com.selmevan.app.ui.review.viewmodel.OrderRatingViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

public abstract class TabbedToolbarBinding extends ViewDataBinding {
    @NonNull
    public final NetworkConnectionErrorView errorView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The bindable view model for the screen; it is written through setViewItem.
     */
    @Bindable
    protected OrderRatingViewModel viewItem;

    /**
     * Keeps the error view, tabs and toolbar after the base class has stored its state.
     */
    protected TabbedToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NetworkConnectionErrorView errorView, FrameLayout container, TabLayout tabLayout,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null for viewItem, as its annotation allows.
     */
    public abstract void setViewItem(@Nullable OrderRatingViewModel viewItem);

}
