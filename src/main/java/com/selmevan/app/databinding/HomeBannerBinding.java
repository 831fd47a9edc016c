/*
 * Holds the views of a home banner screen (a list, a root layout, an icon message view, a network
 * error view and a floating banner view) together with bindable variables. The variables are a
 * banner view model, a loading flag and whether to show the icon message. All setters are
 * abstract, so a subclass decides how each value reaches the views. Only mShowIconMessage has a
 * getter here, and it returns whatever was last stored, or null until it is assigned.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.model2.HomeCategoryWidget;
import com.selmevan.app.home.viewmodel.HomeViewModel2;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.module.home.ui.view.FloatingBannerView;
import com.selmevan.app.module.main.view.IconMessageView;

public abstract class HomeBannerBinding extends ViewDataBinding {
    // variables
        @Bindable
        protected HomeViewModel2 mBannerItem;
        @Bindable
        protected Boolean mLoading;


    protected HomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull RecyclerView list
        , @NonNull RelativeLayout rootLayout
        , @NonNull IconMessageView messageView
        , @NonNull NetworkConnectionErrorView errorMessageView
        , @NonNull FloatingBannerView bannerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.rootLayout = rootLayout;
        this.messageView = messageView;
        this.errorMessageView = errorMessageView;
        this.bannerView = bannerView;
    }
    /**
     * Accepts a HomeCategoryWidget, and null is allowed.
     */
    public abstract void setHomeItem(@Nullable HomeCategoryWidget HomeItem);
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * The parameter is Boolean, not boolean, so null is a third state distinct from false. The
     * subclass decides how null shows.
     */
    public abstract void setLoading(@Nullable Boolean Loading);
    @NonNull
    public final IconMessageView messageView;
    @NonNull
    public final NetworkConnectionErrorView errorMessageView;
    public abstract void setBannerItem(@Nullable HomeViewModel2 BannerItem);
    @NonNull
    public final FloatingBannerView bannerView;
    /**
     * Declared apart from the other variables, and it is the only one with a getter.
     */
    @Bindable
    protected Boolean mShowIconMessage;
    public abstract void setShowIconMessage(@Nullable Boolean ShowIconMessage);
    @Nullable
    public Boolean getShowIconMessage() {
        return mShowIconMessage;
    }

}
