/*
 * Holds fixed references to the category screen's views and declares four bindable variables: a
 * Shop, a loading flag, a HomeViewModel and a message flag. Their setters are abstract and left to
 * a concrete subclass. The protected constructor receives every view, stores the ones this class
 * exposes as final fields, and passes the binding component, root view and local field count to
 * ViewDataBinding. Callers then reach views through the public fields. Code outside this package
 * and its subclasses can push data only through the four setters, since the variables are
 * protected.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.model2.Shop;
import com.selmevan.app.home.viewmodel.HomeViewModel;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;
import com.selmevan.app.helper.ui.RoundedCornerView;
import com.selmevan.app.module.main.view.IconMessageView;

/**
 * Category screen binding with three lists, a tab layout, empty and error layouts, two progress
 * indicators and a network error view, bound to the home view model that the category screen
 * passes in.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {

    /**
     * Protected, so code outside this package and its subclasses can change it only through
     * setShop.
     */
    @Bindable
    protected Shop mShop;
    /**
     * Boxed Boolean, so it can hold null as well as true and false, and setLoading accepts null.
     */
    @Bindable
    protected Boolean mLoading;
    /**
     * Typed as com.selmevan.app.home.viewmodel.HomeViewModel, so a HomeViewModel from another
     * package does not fit here.
     */
    @Bindable
    protected HomeViewModel mViewModel;
    /**
     * Also a boxed Boolean, so it may be null.
     */
    @Bindable
    protected Boolean mHasMessage;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final NetworkConnectionErrorView networkErrorView;
    @NonNull
    public final IconMessageView iconMessageView;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * One of two progress indicators: this ContentLoadingProgressBar, and the plain ProgressBar
     * held in progressBar below. Each is a separate view.
     */
    @NonNull
    public final ContentLoadingProgressBar contentLoadingBar;
    @NonNull
    public final RoundedCornerView roundedCorner;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Three separate RecyclerViews, one each for categories, subcategories and products going by
     * their field names, and each takes its own adapter.
     */
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final RecyclerView subcategoryList;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Declared with the fully qualified ImageView type because ImageView is not among the imports.
     */
    @NonNull
    public final android.widget.ImageView categoryTitleIcon;


    /**
     * Arguments come in a different order from the fields, and many share a type (TextView,
     * RelativeLayout, RecyclerView). Swapping two arguments of the same type still compiles but
     * binds the wrong view. Each value is stored by parameter name.
     */
    protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.ProgressBar progressBar, androidx.core.widget.ContentLoadingProgressBar contentLoadingBar, android.widget.ImageView backImage, android.widget.TextView titleText, android.widget.RelativeLayout emptyLayout, android.widget.RelativeLayout errorLayout, androidx.recyclerview.widget.RecyclerView categoryList, android.widget.RelativeLayout headerLayout, android.widget.TextView emptyText, android.widget.FrameLayout frameLayout, androidx.recyclerview.widget.RecyclerView productList, android.widget.TextView errorText, com.google.android.material.appbar.CollapsingToolbarLayout topView, android.widget.LinearLayout contentLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, com.selmevan.app.module.main.view.IconMessageView iconMessageView, com.selmevan.app.helper.ui.RoundedCornerView roundedCorner, com.selmevan.app.helper.ui.NetworkConnectionErrorView networkErrorView, com.google.android.material.tabs.TabItem cartTab, android.widget.ImageButton actionButton, com.google.android.material.tabs.TabLayout tabLayout, androidx.recyclerview.widget.RecyclerView subcategoryList, android.widget.TextView subtitleText, androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageView categoryTitleIcon) {
        super(_bindingComponent, _root, _localFieldCount);

        this.appBarLayout = appBarLayout;
        this.progressBar = progressBar;
        this.contentLoadingBar = contentLoadingBar;
        this.titleText = titleText;
        this.emptyLayout = emptyLayout;
        this.errorLayout = errorLayout;
        this.categoryList = categoryList;
        this.emptyText = emptyText;
        this.productList = productList;
        this.errorText = errorText;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.iconMessageView = iconMessageView;
        this.roundedCorner = roundedCorner;
        this.networkErrorView = networkErrorView;
        this.actionButton = actionButton;
        this.tabLayout = tabLayout;
        this.subcategoryList = subcategoryList;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
        this.categoryTitleIcon = categoryTitleIcon;
    }

    /**
     * All four setters take nullable values, so null is a legal input for each.
     */
    public abstract void setLoading(@Nullable Boolean Loading);

    public abstract void setShop(@Nullable Shop Shop);

    public abstract void setViewModel(@Nullable HomeViewModel ViewModel);

    public abstract void setHasMessage(@Nullable Boolean HasMessage);

}
