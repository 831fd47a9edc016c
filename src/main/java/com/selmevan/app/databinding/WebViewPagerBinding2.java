/*
 * Holds the views of a screen combining a title, a web view, a view pager, a progress bar, an
 * action button, a toolbar and a message text. It also holds five bindable values around a
 * UserRankViewModel2. A subclass implements the five setters, and the layout's expressions read
 * the protected fields.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.selmevan.app.viewmodel.UserRankViewModel2;

public abstract class WebViewPagerBinding2 extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final WebView webView;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView message;

    /**
     * setFlag, setTabIndex and setTitle share no name with any field here, so the subclass alone
     * defines which field each of them fills.
     */
    @Bindable
    protected UserRankViewModel2 mItem;

    /**
     * mPage and mPageCount are boxed Integers and mIsCreateAccount a boxed Boolean, so each may be
     * null as well as hold a value.
     */
    @Bindable
    protected Integer mPage;

    @Bindable
    protected Boolean mIsCreateAccount;

    @Bindable
    protected String mPageTitle;

    @Bindable
    protected Integer mPageCount;

    /**
     * Stores every view except the coordinator content frame into final fields. A subclass must
     * pass the views in exactly this argument order.
     */
    protected WebViewPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, CoordinatorLayout contentFrame, WebView webView, ViewPager viewPager,
        ProgressBar progress, Button actionButton, Toolbar toolbar, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.webView = webView;
        this.viewPager = viewPager;
        this.progress = progress;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
        this.message = message;
    }

    /**
     * All five setters take nullable arguments, so null must be handled wherever the layout reads
     * these values.
     */
    public abstract void setItem(@Nullable UserRankViewModel2 item);

    public abstract void setFlag(@Nullable Boolean flag);

    public abstract void setTabIndex(@Nullable Integer tabIndex);

    public abstract void setTitle(@Nullable String title);

    public abstract void setPageCount(@Nullable Integer pageCount);
}
