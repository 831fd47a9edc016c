/*
 * Measures a CardView to keep a width-to-height ratio read from XML, deriving one side from the
 * other by resize mode; the ratio is fixed at inflation and only the mode can change later.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.bytedance.live.sdk.R;

/**
 * A card that keeps the width-to-height ratio of its arfWidthRatio and arfHeightRatio attributes, with the resize
 * modes of TVUAspectRatioFrameLayout.
 */
public class TVUAspectRatioCardView extends CardView {
    /**
     * Taken from TVUAspectRatioFrameLayout so both views share the same mode values.
     */
    public static int RESIZE_MODE_FIXED_WIDTH = TVUAspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH;
    public static int RESIZE_MODE_FILL = TVUAspectRatioFrameLayout.RESIZE_MODE_FILL;

    private int widthRatio;
    private int heightRatio;
    private int resizeMode = RESIZE_MODE_FIXED_WIDTH;

    public TVUAspectRatioCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Reuses the frame layout's styleable; a missing ratio reads as 0, which turns the
            // ratio off in onMeasure.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TVUAspectRatioFrameLayout);
            widthRatio = typedArray.getInt(R.styleable.TVUAspectRatioFrameLayout_arfWidthRatio, 0);
            heightRatio = typedArray.getInt(R.styleable.TVUAspectRatioFrameLayout_arfHeightRatio, 0);
            resizeMode = typedArray.getInt(R.styleable.TVUAspectRatioFrameLayout_arfResizeMode, RESIZE_MODE_FIXED_WIDTH);
            typedArray.recycle();
        }
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Bailing out on a zero ratio side also avoids dividing by zero below.
        if (resizeMode == RESIZE_MODE_FILL || widthRatio <= 0 || heightRatio <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float aspectRatio = (float) widthRatio / heightRatio;
        if (resizeMode == RESIZE_MODE_FIXED_WIDTH) {
            // Example: width 1920 at ratio 16:9 gives height round(1920 / 1.7778) = 1080, measured
            // exactly.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.round(MeasureSpec.getSize(widthMeasureSpec) / aspectRatio), MeasureSpec.EXACTLY));
        } else {
            // Any mode other than fixed width and fill keeps the height and derives the width:
            // height 900 at 16:9 gives 1600.
            super.onMeasure(MeasureSpec.makeMeasureSpec(Math.round(MeasureSpec.getSize(heightMeasureSpec) * aspectRatio), MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }
}
