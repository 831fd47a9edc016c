/*
 * Abstract binding for a list screen with a rounded action button and an empty-state block. It has
 * two bindable variables: a Boolean named loading and a CheckoutViewModel named category.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.checkout.viewmodel.CheckoutViewModel;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class RoundButtonRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RoundCornerButtonView actionButton;
    /**
     * The empty state is held as its own binding, ProductInfoBinding2, so its views are reached
     * through that nested object rather than directly.
     */
    @NonNull
    public final ProductInfoBinding2 emptyState;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A boxed Boolean, so loading can be null as well as true or false.
     */
    @Bindable
    protected Boolean loading;
    @Bindable
    protected CheckoutViewModel category;

    /**
     * Keeps the action button, nested empty-state binding and list once the base class has
     * recorded the component, root and field count.
     */
    protected RoundButtonRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundCornerButtonView actionButton, LinearLayout errorContainer,
        CoordinatorLayout coordinator, ProductInfoBinding2 emptyState, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
    }

    /**
     * Accepts null for loading, as its annotation allows.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    /**
     * Takes the CheckoutViewModel stored as category; null is allowed.
     */
    public abstract void setCategory(@Nullable CheckoutViewModel category);

}
