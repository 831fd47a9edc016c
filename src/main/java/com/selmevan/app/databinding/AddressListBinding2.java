/*
 * Holds direct references to the views of an address list screen, an action button, an item list,
 * a network error view and a toolbar, plus two bindable variables: an item height and a selected
 * CombineShippingViewModel. A concrete subclass passes the views in through the constructor and
 * implements both setters.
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

import com.selmevan.app.combineshipping.viewmodel.CombineShippingViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundCornerButtonView;

public abstract class AddressListBinding2 extends ViewDataBinding {
    // variables
        @Bindable
        protected float mItemHeight;
        @Bindable
        protected CombineShippingViewModel mSelectedAddress;


    /**
     * The first three arguments go straight to ViewDataBinding. Each remaining view is kept in a
     * final field, so callers reach it without another findViewById.
     */
    protected AddressListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull LinearLayout actionLayout
        , @NonNull RoundCornerButtonView actionButton
        , @NonNull RecyclerView itemList
        , @NonNull NetworkConnectionErrorView errorLayout
        , @NonNull Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.errorLayout = errorLayout;
        this.toolbar = toolbar;
    }
    /**
     * Abstract, so the subclass decides how a new height reaches the views.
     */
    public abstract void setItemHeight(float ItemHeight);
    @NonNull
    public final RoundCornerButtonView actionButton;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final NetworkConnectionErrorView errorLayout;
    /**
     * A null view model is allowed by the signature.
     */
    public abstract void setSelectedAddress(@Nullable CombineShippingViewModel SelectedAddress);

}
