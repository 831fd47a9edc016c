/*
 * Abstract data-binding base that exposes a button and a label from its layout. It also declares a
 * bindable text string, which concrete subclasses assign through the abstract setText.
 */
package com.selmevan.app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding2 extends ViewDataBinding {
    @NonNull
    public final Button button;
    @NonNull
    public final TextView label;
    @Bindable
    protected String mText;

    public abstract void setText(@Nullable String text);

    /**
     * The extra view argument is accepted but not stored; only the button and the label become
     * fields.
     */
    protected ButtonTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView label, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.label = label;
    }
}
