/*
 * Exposes a row of title, subtitle, price and action texts with a close button inside a
 * ConstraintLayout. It also holds a bindable Address item, which the subclass maps onto those
 * views through setItem.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selmevan.app.model2.Address;

public abstract class ItemActionBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView actionText;

    @Bindable
    protected Address mItem;

    protected ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView title, TextView subtitle, ImageButton closeButton,
            TextView priceText, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        // The title and subtitle parameters become titleText and subtitleText; every other view
        // keeps its parameter name.
        this.titleText = title;
        this.subtitleText = subtitle;
        this.closeButton = closeButton;
        this.priceText = priceText;
        this.actionText = actionText;
    }

    public abstract void setItem(@Nullable Address item);

}
