/*
 * Keeps the title and info text views of a two-text layout. The constructor also receives a
 * background box and two padding text views but keeps no fields for them. The class declares no
 * bindable variables or setters.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView info;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView title, TextView info, LinearLayout backgroundBox, TextView padding,
        TextView paddingBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.info = info;
    }
}
