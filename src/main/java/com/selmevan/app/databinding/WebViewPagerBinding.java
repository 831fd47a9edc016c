/*
 * Abstract binding for a page combining a WebView, a ViewPager, a toolbar, an empty-state text, a
 * retry button and a network error view. It has two bindable variables: pageInfo, a
 * CheckoutViewModel2, and detail, a RedeemItem. Each has its own abstract setter.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selmevan.app.model2.RedeemItem;
import com.selmevan.app.viewmodel.CheckoutViewModel2;
import com.selmevan.app.helper.ui.NetworkConnectionErrorView;

public abstract class WebViewPagerBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final WebView webView;
    /**
     * The androidx ViewPager that shows the paged content.
     */
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final NetworkConnectionErrorView errorView;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The screen's view model, written through setPageInfo.
     */
    @Bindable
    protected CheckoutViewModel2 pageInfo;
    /**
     * The RedeemItem shown on the page, written through setDetail.
     */
    @Bindable
    protected RedeemItem detail;

    /**
     * Stores all eight views after the base class has recorded the component, root and field
     * count.
     */
    protected WebViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, CoordinatorLayout coordinator, WebView webView, ViewPager pager,
        TextView emptyText, NetworkConnectionErrorView errorView, Button retryButton,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.coordinator = coordinator;
        this.webView = webView;
        this.pager = pager;
        this.emptyText = emptyText;
        this.errorView = errorView;
        this.retryButton = retryButton;
        this.toolbar = toolbar;
    }

    public abstract void setPageInfo(@Nullable CheckoutViewModel2 pageInfo);

    /**
     * Accepts null for detail, as its annotation allows.
     */
    public abstract void setDetail(@Nullable RedeemItem detail);

}
