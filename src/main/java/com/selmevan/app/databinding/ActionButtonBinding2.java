/*
 * Abstract data-binding base that exposes only the layout's action button. Subclasses pass in two
 * text views and another view, which the constructor does not keep.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    protected ActionButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton, TextView textView, TextView textView2, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
}
