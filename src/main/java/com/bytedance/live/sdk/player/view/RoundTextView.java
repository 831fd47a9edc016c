/*
 * Gives a text view a rounded, optionally bordered solid background, built once in the constructor
 * from styled attributes as a GradientDrawable; the two setters then change that drawable in
 * place.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.bytedance.live.sdk.R;

/**
 * 带圆角和边框的TextView
 */
public class RoundTextView extends AppCompatTextView {

    private TypedArray attributes;

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reading through the theme lets defStyleAttr styles apply; unset attributes mean no
        // border, an opaque black border colour, zero radius and an opaque white fill.
        attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundTextView, defStyleAttr, 0);
        if (attributes != null) {
            //边框宽度
            int borderSize = attributes.getDimensionPixelSize(R.styleable.RoundTextView_rtvBorderWidth, 0);
            //边框颜色
            int borderColor = attributes.getColor(R.styleable.RoundTextView_rtvBorderColor, 0xff000000);
            //圆角半径
            float corner = attributes.getDimension(R.styleable.RoundTextView_rtvRadius, 0);
            //背景颜色
            int backgroundColor = attributes.getColor(R.styleable.RoundTextView_rtvBgColor, 0xffffffff);
            attributes.recycle();
            //创建带圆角带边框shape
            GradientDrawable drawable = new GradientDrawable();
            //背景
            drawable.setColor(backgroundColor);
            //圆角半径，仅圆角时使用
            drawable.setCornerRadius(corner);
            //边框颜色，仅边框时使用
            if (borderSize > 0) {
                // A stroke is added only for a width above 0, so the default width draws no border
                // whatever the colour.
                drawable.setStroke(borderSize, borderColor);
            }
            setBackground(drawable);
        }
    }

    /**
     * Casts the current background, so it throws ClassCastException if setBackground has since
     * replaced the GradientDrawable.
     */
    public void setBackGroundColor(@ColorInt int bgColor){
        ((GradientDrawable) getBackground()).setColor(bgColor);
    }

    public void setRadius(float radius){
        ((GradientDrawable) getBackground()).setCornerRadius(radius);
    }

}
