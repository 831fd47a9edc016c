/*
 * Abstract binding for a vendor shop screen. Besides direct views such as the rounded corners,
 * tabs and coordinator layout, it holds three nested bindings for included layouts: header, footer
 * and viewVendorInfoDetail. Two bindable variables, user and loading, come in through abstract
 * setters. getUser reads back the stored VendorShop.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.model2.VendorShop;
import com.selmevan.app.helper.ui.RoundedCornerView;

public abstract class RoundedCornerBinding extends ViewDataBinding {
    @NonNull
    public final RoundedCornerView topCorner;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RoundedCornerView bottomCorner;
    /**
     * Holds the VendorShop shown by the screen; setUser writes it and getUser reads it.
     */
    @Bindable
    protected VendorShop user;
    @Bindable
    protected Boolean loading;
    /**
     * A nested binding, so the header's views are reached through header and not through fields on
     * this class.
     */
    @NonNull
    public final HeaderBinding header;
    /**
     * The footer's binding has the type ScrollableFormBinding, used as it stands.
     */
    @NonNull
    public final ScrollableFormBinding footer;
    @NonNull
    public final ViewVendorInfoDetailBinding viewVendorInfoDetail;

    /**
     * Stores the views and the three nested bindings after the base constructor has run.
     */
    protected RoundedCornerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedCornerView topCorner, TextView titleText, LinearLayout contentLayout,
        LinearLayout footerLayout, ImageView iconImage, CoordinatorLayout coordinator,
        TabLayout tabLayout, TextView subtitleText, RoundedCornerView bottomCorner,
        LinearLayout userLayout, HeaderBinding header, ScrollableFormBinding footer,
        ViewVendorInfoDetailBinding viewVendorInfoDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topCorner = topCorner;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.subtitleText = subtitleText;
        this.bottomCorner = bottomCorner;
        this.header = header;
        this.footer = footer;
        this.viewVendorInfoDetail = viewVendorInfoDetail;
    }

    public abstract void setUser(@Nullable VendorShop user);

    /**
     * Accepts a nullable Boolean.
     */
    public abstract void setLoading(@Nullable Boolean loading);

    /**
     * Returns the field as it is, so the result is null until a non-null user has been set.
     */
    @Nullable
    public VendorShop getUser() {
        return this.user;
    }
}
