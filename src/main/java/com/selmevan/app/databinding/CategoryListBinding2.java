/*
 * Holds the views of a collapsing-toolbar screen with a title, a TabLayout, a RecyclerView and a
 * network-error view. It also holds two independent bindable models: a UserRankViewModel in
 * mCategory and a Quota in mProductModel. Each model has its own abstract setter that a concrete
 * subclass implements, so either can be replaced or cleared without touching the other.
 */
package com.selmevan.app.databinding;

import android.view.View;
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
import com.selmevan.app.viewmodel.UserRankViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

/**
 * There is no inflate factory in this class, so instances are obtained through a concrete
 * subclass.
 */
public abstract class CategoryListBinding2 extends ViewDataBinding {

    // Bindable
    @Bindable
    protected UserRankViewModel mCategory;
    /**
     * Filled by setProductModel and may be null.
     */
    @Bindable
    protected Quota mProductModel;

    // views
    @NonNull
    public final NetworkConnectionErrorView errorView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;

    protected CategoryListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , CollapsingToolbarLayout collapsingToolbar
        , TabItem categoryTab
        , NetworkConnectionErrorView errorView
        , TextView titleView
        , TabItem promoTab
        , RecyclerView recyclerView
        , TabLayout tabLayout
        , TextView textView2
        , Toolbar toolbar
    ) {
        // Only the five views exposed as fields are kept; the superclass stores the root and the
        // observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }
    /**
     * Both setters accept null, and neither one resets the other model.
     */
    public abstract void setProductModel(@Nullable Quota productModel);
    public abstract void setCategory(@Nullable UserRankViewModel category);

}
