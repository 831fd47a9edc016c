/*
 * Declares four bindable variables (empty, loading and refreshing flags, and a view model), each
 * with an abstract setter left to a concrete subclass, alongside public final view fields. The
 * protected constructor stores each view argument once and passes the binding component, root and
 * local field count to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.home.viewmodel2.HomeViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.module.home.ui.view.FloatingBannerView;
import com.selmevan.app.module.main.view.IconMessageView;

/**
 * Home screen binding with a list, an announcement bar, a floating banner, an icon message view
 * and a network error view. Its HomeViewModel comes from home.viewmodel2, not from the
 * category screen's class of the same simple name.
 */
public abstract class FragmentDynamicHomeBinding extends ViewDataBinding {

    /**
     * The three flags are boxed Booleans, so each can be null as well as true or false.
     */
    @Bindable
    protected Boolean mEmpty;
    @Bindable
    protected Boolean mLoading;
    @Bindable
    protected Boolean mRefreshing;
    @Bindable
    protected HomeViewModel mViewModel;
    /**
     * Holds another binding object, not a view. The announcement bar's own views and variables are
     * reached through it.
     */
    @NonNull
    public final AnnouncementBarLayoutBinding announcementBar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FloatingBannerView floatingBannerView;
    @NonNull
    public final IconMessageView iconMessageView;
    @NonNull
    public final NetworkConnectionErrorView networkErrorView;
    @NonNull
    public final RecyclerView recyclerView;


    /**
     * Parameters come in a different order from the fields and are matched by name.
     */
    protected FragmentDynamicHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, com.selmevan.app.module.main.view.IconMessageView iconMessageView, android.widget.LinearLayout contentLayout, com.selmevan.app.helper.ui.NetworkConnectionErrorView networkErrorView, AnnouncementBarLayoutBinding announcementBar, com.selmevan.app.module.home.ui.view.FloatingBannerView floatingBannerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.iconMessageView = iconMessageView;
        this.contentLayout = contentLayout;
        this.networkErrorView = networkErrorView;
        this.announcementBar = announcementBar;
        this.floatingBannerView = floatingBannerView;
    }

    public abstract void setLoading(@Nullable Boolean Loading);

    public abstract void setRefreshing(@Nullable Boolean Refreshing);

    public abstract void setEmpty(@Nullable Boolean empty);

    /**
     * Takes the home.viewmodel2 HomeViewModel, so passing the category screen's HomeViewModel does
     * not compile.
     */
    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

}
