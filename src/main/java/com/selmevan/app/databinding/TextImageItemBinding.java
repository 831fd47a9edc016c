/*
 * Holds no view fields: the constructor takes a title text and an icon image but passes only the
 * component, root and local field count to ViewDataBinding.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageItemBinding extends ViewDataBinding {
    protected TextImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
