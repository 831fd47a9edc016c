/*
 * Declares an abstract data-binding base whose only view field is a single button, handed in by
 * the subclass constructor and fixed from then on.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class OneButtonBinding extends ViewDataBinding {

    protected OneButtonBinding(Object component, View root, int localFieldCount, Button button) {
        super(component, root, localFieldCount);
        this.button = button;
    }

    @NonNull
    public final Button button;

}
