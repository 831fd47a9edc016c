/*
 * Binds the item_feature_view layout and exposes an icon, a title and their container. There are
 * no bindable variables, so callers set content directly through these fields. The two inflate
 * factories create the binding from the layout.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class FeatureViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout container;

    protected FeatureViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView title, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
        this.container = container;
    }

    @NonNull
    public static FeatureViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; prefer this overload over the deprecated one, which
        // takes the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeatureViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.item_feature_view and returns the binding typed as
        // FeatureViewBinding. The layout must be a data binding layout for this class.
        return ViewDataBinding.<FeatureViewBinding>inflateInternal(inflater, R.layout.item_feature_view, root, attachToRoot, component);
    }
}
