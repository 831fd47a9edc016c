/*
 * Pairs a RecyclerView and a Toolbar with a NetworkConnectionErrorView, and declares one bindable
 * ReviewViewModel2, mListModel, whose setter is abstract and left to a concrete subclass. The
 * protected constructor stores the three views once and passes the binding component, root and
 * local field count to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.review.viewmodel.ReviewViewModel2;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

public abstract class RecyclerToolbarListBinding extends ViewDataBinding {

    @Bindable
    protected ReviewViewModel2 mListModel;
    @NonNull
    public final NetworkConnectionErrorView networkErrorView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;


    protected RecyclerToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selmevan.app.helper.ui.NetworkConnectionErrorView networkErrorView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.networkErrorView = networkErrorView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null. The view fields match RecyclerToolbarBinding, but the model type differs.
     */
    public abstract void setListModel(@Nullable ReviewViewModel2 ListModel);

}
