/*
 * Binding for the health-and-beauty footer layout: it exposes one ImageView and two bindable
 * variables, title and count, each changed through an abstract setter. Static inflate methods
 * build it from item_health_beauty_footer.
 */
package com.selmevan.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.R;

public abstract class HealthBeautyFooterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected String title;
    /**
     * A boxed Integer, so the variable can be null as well as hold a number.
     */
    @Bindable
    protected Integer count;

    protected HealthBeautyFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setTitle(@Nullable String title);

    /**
     * Takes a nullable Integer; the subclass decides how null is shown.
     */
    public abstract void setCount(@Nullable Integer count);

    @NonNull
    public static HealthBeautyFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HealthBeautyFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_health_beauty_footer and returns its binding. When attachToRoot is false,
        // root only supplies layout parameters.
        return ViewDataBinding.<HealthBeautyFooterBinding>inflateInternal(inflater, R.layout.item_health_beauty_footer, root, attachToRoot, component);
    }
}
