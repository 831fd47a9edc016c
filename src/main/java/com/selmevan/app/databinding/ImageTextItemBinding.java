/*
 * Base binding for an image-and-text item row. Of the ten views the constructor receives, it keeps
 * only the container LinearLayout as a field. It passes just the component, root and local field
 * count on to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView actionArrow, LinearLayout container, TextView titleText, ImageView iconImage, LinearLayout arrowLayout, LinearLayout badgeLayout, TextView badgeText, ImageView badgeBackground, TextView subtitleText, TextView subtitleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
