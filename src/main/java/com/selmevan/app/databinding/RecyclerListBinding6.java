/*
 * Holds the views of a list screen: two RecyclerViews, a network error view, a purchase container
 * and an included toggle row used as the empty view. It also holds six bindable values centred on
 * a ShopInShopViewModel. Subclasses implement the six setters. The layout's expressions read the
 * protected fields those setters fill.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.home.viewmodel.ShopInShopViewModel;

public abstract class RecyclerListBinding6 extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NetworkConnectionErrorView errorView;

    @NonNull
    public final LinearLayout containerItemPurchase;

    /**
     * emptyView is the binding of an included layout rather than a plain view, so the views inside
     * it are reached through that binding's own fields.
     */
    @NonNull
    public final ToggleRowBinding emptyView;

    @Bindable
    protected ShopInShopViewModel mViewModel;

    /**
     * The flags are boxed Booleans and mColSpan is a boxed Integer, so each can be null as well as
     * holding a value.
     */
    @Bindable
    protected Boolean mLoading;

    @Bindable
    protected Integer mColSpan;

    @Bindable
    protected Boolean mIsEmpty;

    @Bindable
    protected Boolean mHasError;

    @Bindable
    protected Boolean mRetry;

    /**
     * Stores the guideline, both lists, the error view, the purchase container and the included
     * empty-view binding into final fields. A subclass must pass its views in exactly this
     * argument order.
     */
    protected RecyclerListBinding6(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, ImageView ivTitle, RecyclerView listView, RecyclerView recyclerView,
        NetworkConnectionErrorView errorView, LinearLayout containerItemPurchase, TextView tvDelete,
        ToggleRowBinding emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.listView = listView;
        this.recyclerView = recyclerView;
        this.errorView = errorView;
        this.containerItemPurchase = containerItemPurchase;
        this.emptyView = emptyView;
    }

    /**
     * All six setters take nullable arguments. Their order here differs from the field order
     * above.
     */
    public abstract void setViewModel(@Nullable ShopInShopViewModel viewModel);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setIsEmpty(@Nullable Boolean isEmpty);

    public abstract void setHasError(@Nullable Boolean hasError);

    public abstract void setRetry(@Nullable Boolean retry);

    public abstract void setColSpan(@Nullable Integer colSpan);
}
