/*
 * Replaces a text run with a tag drawn on the canvas: getSize reserves the tag's width in the line
 * and draw paints the rounded background, then the text, at the same measured width. Both work on
 * a copy of the line's paint, so the tag's size and colours never change the surrounding text.
 */
package com.bytedance.live.sdk.player.view.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws a run of text as a rounded tag: a background of bgColor with the given corner radius, margins left and
 * right, padding around the text, and the text in textColor at textSize, centred on a line of lineTextSize.
 */
public class TagSpan extends ReplacementSpan {
    private final int mBgColor;
    private final int mTextColor;
    private final int mRadius;
    private final int mMarginLeft;
    private final int mMarginRight;
    private final int mPaddingHorizontal;
    private final int mPaddingVertical;
    private final float mTextSize;
    private final float mLineTextSize;

    public TagSpan(int bgColor, int textColor, int radius, int marginLeft, int marginRight, int paddingHorizontal,
                   int paddingVertical, float textSize, float lineTextSize) {
        mBgColor = bgColor;
        mTextColor = textColor;
        mRadius = radius;
        mMarginLeft = marginLeft;
        mMarginRight = marginRight;
        mPaddingHorizontal = paddingHorizontal;
        mPaddingVertical = paddingVertical;
        mTextSize = textSize;
        mLineTextSize = lineTextSize;
    }

    /**
     * A text size of 0 or less keeps the line's size for the tag.
     */
    private Paint tagPaint(Paint paint) {
        Paint tagPaint = new Paint(paint);
        if (mTextSize > 0) {
            tagPaint.setTextSize(mTextSize);
        }
        return tagPaint;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text 40 wide, padding 6, margins 4 and 2 reserves 40 + 12 + 4 + 2 = 58 pixels;
        // fm is not changed.
        return (int) (tagPaint(paint).measureText(text, start, end) + 2 * mPaddingHorizontal + mMarginLeft + mMarginRight);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint tagPaint = tagPaint(paint);
        float width = tagPaint.measureText(text, start, end);
        Paint.FontMetrics fm = tagPaint.getFontMetrics();
        // Approximates the vertical centre of the line's text from baseline y, using lineTextSize
        // when set and otherwise the line paint's size.
        float lineCenter = y - (mLineTextSize > 0 ? mLineTextSize : paint.getTextSize()) / 2 + paint.descent() / 2;
        float textHeight = fm.descent - fm.ascent;
        RectF rect = new RectF(x + mMarginLeft, lineCenter - textHeight / 2 - mPaddingVertical,
                x + mMarginLeft + width + 2 * mPaddingHorizontal, lineCenter + textHeight / 2 + mPaddingVertical);
        tagPaint.setColor(mBgColor);
        canvas.drawRoundRect(rect, mRadius, mRadius, tagPaint);
        tagPaint.setColor(mTextColor);
        // Subtracting the average of ascent and descent puts the tag text's centre on lineCenter.
        canvas.drawText(text, start, end, rect.left + mPaddingHorizontal, lineCenter - (fm.ascent + fm.descent) / 2, tagPaint);
    }
}
