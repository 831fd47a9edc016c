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

/**
 * Holds only the label container of view_product_label; there is no bindable variable.
 */
public abstract class ProductLabelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout labelContainer;

    protected ProductLabelBinding(Object object, View view, int i, LinearLayout linearLayout) {
        super(object, view, i);
        this.labelContainer = linearLayout;
    }

    @NonNull
    public static ProductLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Uses the default DataBindingComponent; z is attachToParent, as in LayoutInflater.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductLabelBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast relies on view_product_label producing this binding type.
        return (ProductLabelBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_product_label, viewGroup, z, obj);
    }
}
