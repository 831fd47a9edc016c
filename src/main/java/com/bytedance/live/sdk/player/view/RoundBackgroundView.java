/*
 * Paints a rounded rectangle background built from XML attributes: fill color, corner radius and
 * an optional border. The two setters change that same drawable in place.
 */
package com.bytedance.live.sdk.player.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.bytedance.live.sdk.R;

public class RoundBackgroundView extends View {
    public RoundBackgroundView(Context context) {
        this(context, null);
    }

    public RoundBackgroundView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundBackgroundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Reads the attributes through the theme. Defaults are a white fill, black border color,
        // zero radius and zero border width, and the array is recycled once read.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundBackGroundView, defStyleAttr, 0);
        //描边的width
        int borderWidth = ta.getDimensionPixelSize(R.styleable.RoundBackGroundView_rbvBorderWidth, 0);
        //描边的颜色
        int strokeColor = ta.getColor(R.styleable.RoundBackGroundView_rbvBorderColor, Color.BLACK);
        float radius = ta.getDimension(R.styleable.RoundBackGroundView_rbvRadius, 0);
        //背景的颜色
        int bgColor = ta.getColor(R.styleable.RoundBackGroundView_rbvBgColor, Color.WHITE);
        ta.recycle();

        GradientDrawable bg = new GradientDrawable();
        bg.setColor(bgColor);
        bg.setCornerRadius(radius);
        // With a zero width no stroke is added, so the border color has no effect.
        if (borderWidth > 0) {
            bg.setStroke(borderWidth, strokeColor);
        }
        //setbackground
        setBackground(bg);
    }

    /**
     * Both setters assume the background is still the GradientDrawable set in the constructor;
     * replacing it with another drawable type makes the cast fail.
     */
    public void setBackGroundColor(@ColorInt int bgColor) {
        GradientDrawable background = (GradientDrawable) getBackground();
        background.setColor(bgColor);
    }

    public void setRadius(float radius) {
        GradientDrawable background = (GradientDrawable) getBackground();
        background.setCornerRadius(radius);
    }
}
