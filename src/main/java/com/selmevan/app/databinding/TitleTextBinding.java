/*
 * Holds four TextViews for a title, subtitle, label and hint, each with a matching bindable String
 * and abstract setter that a concrete subclass applies to the views.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView hintView;
    /**
     * Plain Strings, so each of the four may be null.
     */
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String label;
    @Bindable
    protected String hint;

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setLabel(@Nullable String label);

    public abstract void setHint(@Nullable String hint);

    /**
     * All four text views share a type and are matched by position; the LinearLayout between
     * subtitleView and labelView is taken but not stored.
     */
    protected TitleTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, LinearLayout linearLayout, TextView labelView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.labelView = labelView;
        this.hintView = hintView;
    }
}
