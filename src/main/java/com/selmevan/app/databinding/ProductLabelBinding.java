/*
 * Abstract data-binding base for the view_product_label layout that exposes only its label
 * container. The static inflate methods build an instance with either the given binding component
 * or the default one.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class ProductLabelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout labelContainer;

    /**
     * Stores the container passed in by the concrete subclass. This binding declares no bindable
     * variables.
     */
    protected ProductLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout labelContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelContainer = labelContainer;
    }

    @NonNull
    public static ProductLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot is as in LayoutInflater.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates view_product_label through inflateInternal and casts the result to this type.
     * bindingComponent may be null.
     */
    @Deprecated
    @NonNull
    public static ProductLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProductLabelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_product_label, viewGroup, attachToRoot, bindingComponent);
    }
}
