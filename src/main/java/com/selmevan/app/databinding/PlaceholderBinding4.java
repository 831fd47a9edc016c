/*
 * Declares an abstract data-binding base with no fields; its constructor passes the component,
 * root view and local field count straight to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Subclasses {@link ViewDataBinding} for data-binding
 */
public abstract class PlaceholderBinding4 extends ViewDataBinding {

    protected PlaceholderBinding4(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

}
