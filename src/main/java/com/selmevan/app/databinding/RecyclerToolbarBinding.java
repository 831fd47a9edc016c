/*
 * Pairs a RecyclerView and a Toolbar with a NetworkConnectionErrorView, and declares one bindable
 * UserRankViewModel4, mListModel, whose setter is abstract and left to a concrete subclass. The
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

import com.selmevan.app.viewmodel.UserRankViewModel4;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding {

    @Bindable
    protected UserRankViewModel4 mListModel;
    @NonNull
    public final NetworkConnectionErrorView networkErrorView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;


    protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selmevan.app.helper.ui.NetworkConnectionErrorView networkErrorView, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.networkErrorView = networkErrorView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Accepts null, like the setters of the other bindings beside it.
     */
    public abstract void setListModel(@Nullable UserRankViewModel4 ListModel);

}
