/*
 * Abstract binding for a row of text and an icon, with a bindable MenuChildren variable named
 * item.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.MenuChildren;

public abstract class TextImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @Bindable
    protected MenuChildren item;

    /**
     * Keeps the title text and icon as public fields after the base class has recorded its state.
     */
    protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ConstraintLayout root, ImageView forwardBackground, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

}
