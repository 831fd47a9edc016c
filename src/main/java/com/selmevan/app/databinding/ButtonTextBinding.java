/*
 * Declares an abstract data-binding base for a layout with one button and one text view, each kept
 * in a final public field.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class ButtonTextBinding extends ViewDataBinding {

    protected ButtonTextBinding(Object component, View root, int localFieldCount, Button button,
            TextView textView, View divider) {
        super(component, root, localFieldCount);
        // The Button argument becomes actionButton and the TextView argument becomes message;
        // neither can be reassigned later.
        this.actionButton = button;
        this.message = textView;
    }

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView message;

}
