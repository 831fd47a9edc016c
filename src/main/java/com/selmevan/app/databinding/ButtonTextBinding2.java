package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the button and label; mText is applied by the subclass that implements setText.
 */
public abstract class ButtonTextBinding2 extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final TextView label;
    @Bindable
    protected String mText;

    public abstract void setText(@Nullable String str);

    protected ButtonTextBinding2(Object object, View view, int i, Button button, TextView textView, View view2) {
        super(object, view, i);
        this.button = button;
        this.label = textView;
    }
}
