/*
 * Holds the views of the item_category_purpose layout and a bindable LandingBanner, and offers
 * inflate factories that build the binding from that layout. A concrete subclass implements
 * setCategory and moves the banner's data into the views.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;
import com.selmevan.app.model2.LandingBanner;

public abstract class CategoryPurposeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ConstraintLayout container;

    @Bindable
    protected LandingBanner mCategory;

    protected CategoryPurposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView categoryPurposeItemSplitAreaImageview,
            ConstraintLayout categoryPurposeItemSplitAreaLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The split-area image view and layout are published under the shorter names icon and
        // container.
        this.icon = categoryPurposeItemSplitAreaImageview;
        this.container = categoryPurposeItemSplitAreaLayout;
    }

    public abstract void setCategory(@Nullable LandingBanner category);

    @NonNull
    public static CategoryPurposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers need not supply one. With attachToRoot
        // false, root only lends layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CategoryPurposeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CategoryPurposeBinding>inflateInternal(inflater, R.layout.item_category_purpose, root, attachToRoot, component);
    }
}
