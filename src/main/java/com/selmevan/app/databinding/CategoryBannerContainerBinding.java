/*
 * Binding for the category banner container layout: it exposes a RecyclerView and a title
 * TextView, and two static inflate methods create it from item_category_banner_container.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevan.app.R;

public abstract class CategoryBannerContainerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the two views found in the inflated tree after the base class has recorded the
     * component, root and field count.
     */
    protected CategoryBannerContainerBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    /**
     * Convenience overload that uses whatever component was registered as the default; that
     * default can be null.
     */
    @NonNull
    public static CategoryBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit component. inflateInternal inflates the layout
     * into root, or only against it when attachToRoot is false, and returns the binding it
     * creates.
     */
    @NonNull
    @Deprecated
    public static CategoryBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryBannerContainerBinding>inflateInternal(inflater, R.layout.item_category_banner_container, root, attachToRoot, component);
    }
}
