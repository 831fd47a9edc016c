/*
 * Exposes the views of a collapsing toolbar screen with tabs, a list and a network error view, and
 * declares three bindable inputs: a RedemptionViewModel header, a UserInfo2 page item and a Quota
 * tab item. Instances come from a concrete subclass, which implements the three setters and binds
 * the values to these views.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.model2.Quota;
import com.selmevan.app.model2.UserInfo2;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.viewmodel.RedemptionViewModel;

public abstract class CollapsingTabBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout collapsingContainer;

    @NonNull
    public final NetworkConnectionErrorView errorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected RedemptionViewModel mHeaderModel;

    @Bindable
    protected UserInfo2 mPageItem;

    /**
     * Eleven views are passed in but only five are kept as fields. The app bar, the collapsing
     * layout, both tab items, the anchor and the text view can only be reached through the root
     * view.
     */
    protected CollapsingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, CollapsingToolbarLayout collapsing, TabItem tab4,
            RelativeLayout collapsingContainer, NetworkConnectionErrorView errorView, TabItem tab1,
            RecyclerView recyclerView, View anchor, TabLayout tabs, TextView textview, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingContainer = collapsingContainer;
        this.errorView = errorView;
        this.recyclerView = recyclerView;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    /**
     * Unlike the header model and page item, no field in this class holds the tab item, so storing
     * it is left to the implementing subclass.
     */
    public abstract void setTabItem(@Nullable Quota tabItem);

    public abstract void setPageItem(@Nullable UserInfo2 pageItem);

    public abstract void setHeaderModel(@Nullable RedemptionViewModel headerModel);

}
