/*
 * Describes a promotion label cell inflated from R.layout.cell_promotion_label, with an icon, a
 * label and their ConstraintLayout container. It holds a bindable int position that a concrete
 * subclass applies through setPosition. Callers create cells through the static inflate factory.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

/**
 * The bindable mPosition is a primitive int, so it starts at 0 and cannot be null; setPosition
 * likewise takes a plain int.
 */
public abstract class PromotionLabelBinding extends ViewDataBinding {

    // Bindable
    @Bindable
    protected int mPosition;

    // views
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView label;

    protected PromotionLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , ConstraintLayout container
        , TextView label
    ) {
        // Stores the three views in the order they are passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.label = label;
    }
    public abstract void setPosition(int position);

    @NonNull
    public static PromotionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PromotionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.cell_promotion_label; with attachToRoot false the parent only supplies
        // layout parameters.
        return ViewDataBinding.<PromotionLabelBinding>inflateInternal(inflater, R.layout.cell_promotion_label, root, attachToRoot, component);
    }

}
