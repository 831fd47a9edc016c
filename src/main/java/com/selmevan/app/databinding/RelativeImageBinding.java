/*
 * Abstract binding for a banner image inside a RelativeLayout. It has one bindable LandingBanner
 * variable, changed through setItem.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.LandingBanner;

public abstract class RelativeImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Protected, so the subclass can store the banner; setItem is the public way to change it.
     */
    @Bindable
    protected LandingBanner item;

    protected RelativeImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.rootLayout = rootLayout;
    }

    /**
     * Accepts null, as its annotation allows.
     */
    public abstract void setItem(@Nullable LandingBanner item);

}
