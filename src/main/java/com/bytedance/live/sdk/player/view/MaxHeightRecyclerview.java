/*
 * A RecyclerView whose height can be capped. With a positive cap it measures up to that many
 * pixels, otherwise it measures as usual.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MaxHeightRecyclerview extends RecyclerView {

    /**
     * Cap in pixels. 0, the default, or a negative value turns it off.
     */
    private int maxHeight;

    public MaxHeightRecyclerview(@NonNull Context context) {
        super(context);
    }

    public MaxHeightRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int heightMeasureSpecNew = heightSpec;
        if (this.maxHeight > 0) {
            // The parent's height spec is replaced, not combined, so a cap of 600 allows up to 600
            // px even when the parent offers less or asks for an exact size.
            heightMeasureSpecNew = MeasureSpec.makeMeasureSpec(this.maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightMeasureSpecNew);
    }

}
