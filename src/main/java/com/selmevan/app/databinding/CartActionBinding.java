/*
 * Exposes the views of a screen made of a toolbar, an item list, an action button and a
 * network-error view. It also holds an OrderSuccessViewModel. A concrete subclass implements
 * setViewModel and decides which of these views the model drives, while callers can wire the
 * RecyclerView and button directly through the public fields.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.order.summary.OrderSuccessViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class CartActionBinding extends ViewDataBinding {

    // Bindable
    @Bindable
    protected OrderSuccessViewModel viewModel;

    // views
    @NonNull
    public final NetworkConnectionErrorView errorView;
    @NonNull
    public final RoundCornerButtonView actionButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final Toolbar toolbar;

    protected CartActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout spacer
        , NetworkConnectionErrorView errorView
        , RoundCornerButtonView actionButton
        , RecyclerView itemList
        , Toolbar toolbar
    ) {
        // Only the four views exposed as fields are assigned here; the superclass keeps the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable OrderSuccessViewModel viewModel);

}
