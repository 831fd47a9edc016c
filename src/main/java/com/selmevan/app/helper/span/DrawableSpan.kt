/*
 * Draws an image span whose drawable is centred on the text line when the alignment is
 * ALIGN_CENTER. It also reports font metrics that size the line to fit the drawable.
 */
package com.selmevan.app.helper.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan

class DrawableSpan : ImageSpan {
    object SpanDimensions {
        fun alignment(): Int {
            return ALIGNMENT
        }

        private const val ALIGNMENT = DynamicDrawableSpan.ALIGN_CENTER
    }

    constructor(drawable: Drawable, verticalAlignment: Int) : super(
        drawable,
        verticalAlignment
    )

    constructor(context: Context, resourceId: Int, verticalAlignment: Int) : super(
        context,
        resourceId,
        verticalAlignment
    )

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        canvas.save()
        val metrics = paint.fontMetricsInt
        var transy = bottom - drawable.bounds.bottom
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transy -= metrics.descent
        } else if (mVerticalAlignment == SpanDimensions.alignment()) {
            // Centres the drawable on the midpoint of ascent and descent around baseline y. With y
            // 50, ascent -20, descent 5 and a 20-pixel drawable, (55 + 30) / 2 - 10 = 32, so it
            // spans 32 to 52.
            transy = (y + metrics.descent + y + metrics.ascent) / 2 -
                    drawable.bounds.bottom / 2
        }
        canvas.translate(x, transy.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable = drawable
        val rect = drawable.bounds
        if (fm != null) {
            val fmPaint = paint.fontMetricsInt
            val fontHeight = fmPaint.bottom - fmPaint.top
            val drHeight = rect.bottom - rect.top
            // Splits the drawable height around the baseline, shifted up by a quarter of the font
            // height. A 40-pixel drawable with a 20-pixel font gives ascent -25 and descent 15,
            // still 40 in total.
            fm.ascent = -(drHeight / 2 + fontHeight / 4)
            fm.top = fm.ascent
            fm.bottom = drHeight / 2 - fontHeight / 4
            fm.descent = fm.bottom
        }
        return rect.right
    }
}
