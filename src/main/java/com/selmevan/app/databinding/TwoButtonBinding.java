/*
 * Declares an abstract data-binding base holding two buttons; the first constructor button becomes
 * positiveButton and the second becomes negativeButton, so callers must pass them in that order.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class TwoButtonBinding extends ViewDataBinding {

    protected TwoButtonBinding(Object component, View root, int localFieldCount, Button button,
            Button button2) {
        super(component, root, localFieldCount);
        this.positiveButton = button;
        this.negativeButton = button2;
    }

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final Button negativeButton;

}
