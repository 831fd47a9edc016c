/*
 * Pairs a RecyclerView with a NetworkConnectionErrorView and declares one bindable
 * OrderListViewModel, mListModel, whose setter is abstract and left to a concrete subclass. The
 * protected constructor fixes both views and passes the binding component, root and local field
 * count to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.order.summary.OrderListViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    @Bindable
    protected OrderListViewModel mListModel;
    @NonNull
    public final NetworkConnectionErrorView networkErrorView;
    @NonNull
    public final RecyclerView recyclerView;


    protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount, com.selmevan.app.helper.ui.NetworkConnectionErrorView networkErrorView, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.networkErrorView = networkErrorView;
        this.recyclerView = recyclerView;
    }

    /**
     * Accepts null. Code outside this package and its subclasses can change the model only through
     * this setter.
     */
    public abstract void setListModel(@Nullable OrderListViewModel ListModel);

}
