/*
 * Holds a list screen made of a RelativeLayout root, a RecyclerView and a network-error view, plus
 * a bindable ProductListViewModel. A concrete subclass implements setListModel and binds the model
 * to these views.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.discover.viewmodel.ProductListViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

public abstract class ItemListBinding extends ViewDataBinding {

    // Bindable
    @Bindable
    protected ProductListViewModel listModel;

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final NetworkConnectionErrorView errorView;
    @NonNull
    public final RecyclerView itemList;

    protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , NetworkConnectionErrorView errorView
        , RecyclerView itemList
    ) {
        // The three views are assigned in the order the constructor receives them.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.errorView = errorView;
        this.itemList = itemList;
    }
    public abstract void setListModel(@Nullable ProductListViewModel listModel);

}
