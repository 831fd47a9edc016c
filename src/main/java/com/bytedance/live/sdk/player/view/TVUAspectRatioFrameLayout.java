package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.R;

/**
 * FrameLayout that derives one dimension from the other so that widthRatio:heightRatio is kept.
 */
public class TVUAspectRatioFrameLayout extends FrameLayout {

    /**
     * Force the width to match the height, given a ratio to be preserved. That is, allocate as much
     * height as needed, filling the allowed width, so that given ratio is preserved.
     */
    public static int RESIZE_MODE_FIXED_WIDTH = 0x1;

    /**
     * Force the height to match the width, given a ratio to be preserved. That is, allocate as much
     * width as needed, filling the allowed height, so that given ratio is preserved.
     */
    public static int RESIZE_MODE_FIXED_HEIGHT = 0x2;

    /**
     * Do not apply any resize mode.
     */
    public static int RESIZE_MODE_FILL = 0x3;

    /**
     * Threshold for aspect ratio fit detection
     */
    private static final float ASPECT_RATIO_CHANGE_THREASHOLD = 0.01f;

    /**
     * Without XML attributes both ratios stay 0, which disables resizing until both are set
     * positive.
     */
    private int widthRatio;
    private int heightRatio;
    private int resizeMode;

    public TVUAspectRatioFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public TVUAspectRatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TVUAspectRatioFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TVUAspectRatioFrameLayout);
            widthRatio = typedArray.getInt(R.styleable.TVUAspectRatioFrameLayout_arfWidthRatio, 0);
            heightRatio = typedArray.getInt(R.styleable.TVUAspectRatioFrameLayout_arfHeightRatio, 0);
            // Resize mode defaults to fixed width when the attribute is absent.
            resizeMode = typedArray.getInt(R.styleable.TVUAspectRatioFrameLayout_arfResizeMode, RESIZE_MODE_FIXED_WIDTH);
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A non-positive ratio falls back to normal measuring, which also avoids a division by
        // zero below.
        if (resizeMode == RESIZE_MODE_FILL || widthRatio <= 0 || heightRatio <= 0) {
            // Fill mode, or aspect ratio not set.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // The spec size is used whatever its mode, so an UNSPECIFIED spec of 0 yields a derived
        // size of 0.
        float viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        float viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // For example, a 4:3 ratio gives 1.3333334.
        float viewAspectRatio = (float) widthRatio / heightRatio;

        if (resizeMode == RESIZE_MODE_FIXED_WIDTH) {
            // Width is kept and height is forced EXACTLY. For example, width 1200 at 4:3 gives
            // round(1200 / 1.3333334) = 900.
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.round(viewWidth / viewAspectRatio), MeasureSpec.EXACTLY));
        } else if (resizeMode == RESIZE_MODE_FIXED_HEIGHT) {
            // Height is kept and width is forced EXACTLY. For example, height 900 at 4:3 gives
            // round(900 * 1.3333334) = 1200.
            super.onMeasure(MeasureSpec.makeMeasureSpec(Math.round(viewHeight * viewAspectRatio), MeasureSpec.EXACTLY), heightMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Each setter requests layout so onMeasure runs again with the new value.
     */
    public void setWidthRatio(int widthRatio) {
        this.widthRatio = widthRatio;
        requestLayout();
    }

    public void setHeightRatio(int heightRatio) {
        this.heightRatio = heightRatio;
        requestLayout();
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
        requestLayout();
    }
}
