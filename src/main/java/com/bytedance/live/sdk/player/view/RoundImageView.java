/*
 * Clips an image view to a rounded rectangle whose four corners can each have their own radius.
 * Radii come from XML attributes in init or from the corner setters at run time. onLayout caches
 * the view size, and onDraw builds a clip path from that size and the four radii before the image
 * view draws inside it. Because the clip reads the cached size, nothing is clipped until the first
 * layout pass has run.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bytedance.live.sdk.R;
import com.bytedance.live.sdk.util.UIUtil;

public class RoundImageView extends AppCompatImageView {

    private final int defaultRadius = 0;

    /**
     * Uniform radius read from XML; init uses it for any corner left at zero, and onDraw uses it
     * to decide whether to clip at all.
     */
    private int radius;

    private int leftTopRadius;

    private int rightTopRadius;

    private int leftBottomRadius;

    private int rightBottomRadius;

    /**
     * View size cached by onLayout for onDraw; both stay 0 before the first layout, so the clip
     * test in onDraw fails then.
     */
    float width;

    float height;

    public RoundImageView(@NonNull Context context) {
        super(context);
        init(context,null);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Before API 18, Canvas.clipPath is not supported on hardware-accelerated canvases, so the
        // view uses a software layer there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        radius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_radius,defaultRadius);
        leftTopRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_left_top_radius,defaultRadius);
        rightTopRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_right_top_radius,defaultRadius);
        rightBottomRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_right_bottom_radius,defaultRadius);
        leftBottomRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_left_bottom_radius,defaultRadius);
        // A corner given as 0, or not given, takes the uniform radius; e.g. radius 16px with only
        // left_top_radius 4px gives corners 4, 16, 16, 16.
        if (leftTopRadius == 0){
            leftTopRadius = radius;
        }
        if (rightTopRadius == 0){
            rightTopRadius = radius;
        }
        if (rightBottomRadius == 0){
            rightBottomRadius = radius;
        }
        if (leftBottomRadius == 0){
            leftBottomRadius = radius;
        }
        ta.recycle();
    }

    /**
     * Values pass through UIUtil.dip2px like the single-corner setters; only this method requests
     * a layout after changing the corners.
     */
    public void setAllCornerRadius(int leftTopRadius, int rightTopRadius, int leftBottomRadius, int rightBottomRadius){
        setLeftTopRadius(leftTopRadius);
        setRightTopRadius(rightTopRadius);
        setLeftBottomRadius(leftBottomRadius);
        setRightBottomRadius(rightBottomRadius);
        requestLayout();
    }

    public void setLeftBottomRadius(int leftBottomRadius) {
        this.leftBottomRadius = (int) UIUtil.dip2px(getContext(),leftBottomRadius);
    }

    public void setRightBottomRadius(int rightBottomRadius) {
        this.rightBottomRadius = (int) UIUtil.dip2px(getContext(),rightBottomRadius);
    }

    public void setLeftTopRadius(int leftTopRadius) {
        this.leftTopRadius = (int) UIUtil.dip2px(getContext(),leftTopRadius);
    }

    public void setRightTopRadius(int rightTopRadius) {
        this.rightTopRadius = (int) UIUtil.dip2px(getContext(),rightTopRadius);
    }

    /**
     * Stores the value as given, without dip2px, and only feeds the size check in onDraw; the four
     * corner radii resolved in init are not recomputed.
     */
    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clips only when the cached width reaches and the height exceeds the uniform radius;
        // otherwise the image draws unclipped.
        if (width >= radius && this.height > radius) {
            // Each corner is a quadratic curve whose control point is the corner itself; e.g.
            // width 100 and rightTopRadius 10 run the top edge to x 90, then curve through control
            // (100,0) to (100,10).
            Path clipPath = new Path();

            //左上角圆角
            clipPath.moveTo(leftTopRadius, 0);
            //顶部边
            clipPath.lineTo(width - rightTopRadius, 0);

            //右上角圆角
            clipPath.quadTo(width, 0, width, rightTopRadius);

            //右边
            clipPath.lineTo(width, height - rightBottomRadius);

            //右下角圆角
            clipPath.quadTo(width, height, width - rightBottomRadius, height);

            //下边
            clipPath.lineTo(leftBottomRadius, height);

            //左下角圆角
            clipPath.quadTo(0, height, 0, height - leftBottomRadius);

            //左边
            clipPath.lineTo(0, leftTopRadius);
            clipPath.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
