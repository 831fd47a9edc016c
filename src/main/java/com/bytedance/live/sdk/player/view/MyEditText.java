/*
 * An EditText that re-enables itself each time it is attached to a window after the first.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public MyEditText(@NonNull Context context) {
        super(context);
    }

    public MyEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * False until the first attach, and from then on every attach calls setEnabled(true).
     */
    boolean hasAttached;

    @Override
    protected void onAttachedToWindow() {
        // The first attach leaves the enabled state as configured. Only a re-attach, such as after
        // removal and re-adding, enables the field.
        if (hasAttached) {
            this.setEnabled(true);
        } else {
            hasAttached = true;
        }

        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
