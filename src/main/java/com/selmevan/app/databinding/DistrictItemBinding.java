/*
 * Wraps one district row inflated from R.layout.item_district and exposes its name TextView. With
 * no bindable variables, callers set the text directly after inflating through the static factory.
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

import com.selmevan.app.R;

public abstract class DistrictItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView nameText;

    protected DistrictItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , View verticalDivisor
    ) {
        // Only the name view is kept; the superclass holds the root.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

    @NonNull
    public static DistrictItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static DistrictItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Inflates R.layout.item_district. The row is added to root only when attachToRoot is
        // true.
        return ViewDataBinding.<DistrictItemBinding>inflateInternal(inflater, R.layout.item_district, root, attachToRoot, component);
    }

}
