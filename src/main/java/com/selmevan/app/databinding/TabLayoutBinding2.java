/*
 * Holds the tab strip and toolbar of a tabbed screen, plus one bindable ZDollarViewModel that a
 * subclass fills through setTabData. The content frame is passed to the constructor, but no field
 * keeps it.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.selmevan.app.viewmodel.ZDollarViewModel;

public abstract class TabLayoutBinding2 extends ViewDataBinding {
    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Set through setTabData. It may be null, since that setter's parameter is nullable.
     */
    @Bindable
    protected ZDollarViewModel mTabData;

    protected TabLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout contentFrame, TabLayout tabs, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    public abstract void setTabData(@Nullable ZDollarViewModel tabData);
}
