/*
 * Declares an abstract data-binding base with no view fields or variables; its constructor only
 * forwards its arguments to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class EmptyViewBinding3 extends ViewDataBinding {

    protected EmptyViewBinding3(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
