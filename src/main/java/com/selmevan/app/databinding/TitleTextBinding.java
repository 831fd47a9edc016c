package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base exposing four text views. Each text has a nullable setter implemented by a
 * subclass.
 */
public abstract class TitleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView hintView;
    @Bindable
    protected String title;
    @Bindable
    protected String subtitle;
    @Bindable
    protected String label;
    @Bindable
    protected String hint;

    public abstract void setTitle(@Nullable String str);

    public abstract void setSubtitle(@Nullable String str);

    public abstract void setLabel(@Nullable String str);

    public abstract void setHint(@Nullable String str);

    /**
     * All four texts are TextViews, so only argument order keeps them apart. The linear layout
     * between the second and third is dropped.
     */
    protected TitleTextBinding(Object obj, View view, int i, TextView textView, TextView textView2, LinearLayout linearLayout, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.labelView = textView3;
        this.hintView = textView4;
    }
}
