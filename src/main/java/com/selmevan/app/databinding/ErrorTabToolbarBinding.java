/*
 * Holds the views of a tabbed screen built on a CoordinatorLayout: a toolbar with a title, a
 * TabLayout, a FrameLayout content area and a network-error view. It also holds a bindable
 * CheckoutViewModel set through setModel. A concrete subclass implements the setter and decides
 * which views the model updates, while callers reach the tabs and content frame through the public
 * fields.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.order.summary.CheckoutViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

/**
 * The bindable mModel is the CheckoutViewModel from the order.summary package, not the
 * checkout.viewmodel4 type used by SelfPickUpCheckoutBinding.
 */
public abstract class ErrorTabToolbarBinding extends ViewDataBinding {

    // Bindable
    @Bindable
    protected CheckoutViewModel mModel;

    // views
    @NonNull
    public final NetworkConnectionErrorView errorView;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;

    protected ErrorTabToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NetworkConnectionErrorView errorView
        , CoordinatorLayout coordinatorLayout
        , FrameLayout contentFrame
        , TextView titleView
        , TabLayout tabLayout
        , Toolbar toolbar
    ) {
        // Every view argument is stored, so each field refers to the view passed in the same
        // position.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.coordinatorLayout = coordinatorLayout;
        this.contentFrame = contentFrame;
        this.titleView = titleView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
    public abstract void setModel(@Nullable CheckoutViewModel model);

}
