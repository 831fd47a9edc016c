/*
 * Draws a TextView's text turned a quarter turn so that it reads vertically. Measuring swaps width
 * and height, and drawing rotates the canvas. topDown picks the direction: a 90° turn reads top to
 * bottom, a -90° turn reads bottom to top. The constructor sets it to bottom-to-top when the
 * vertical gravity is bottom.
 */
package com.selmevan.app.helper.ui

import android.content.Context
import android.graphics.Canvas
import android.text.TextPaint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 直排文字 View: 方向可设置
 *
 */
class VerticalTextView : AppCompatTextView {
    var topDown = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val gravity = gravity
        // Bottom vertical gravity becomes top while the horizontal bits are kept, e.g.
        // BOTTOM|START becomes TOP|START, and reading switches to bottom-to-top.
        if (Gravity.isVertical(gravity) && gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) {
            setGravity(gravity and Gravity.HORIZONTAL_GRAVITY_MASK or Gravity.TOP)
            topDown = false
        } else {
            topDown = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        val textPaint = paint
        textPaint.color = currentTextColor
        textPaint.drawableState = drawableState
        canvas.save()
        if (topDown) {
            // Moving the origin to the right edge before a 90° turn makes the lines run downward;
            // the else branch starts at the bottom edge and turns -90° so they run upward.
            canvas.translate(width.toFloat(), 0f)
            canvas.rotate(90f)
        } else {
            canvas.translate(0f, height.toFloat())
            canvas.rotate(-90f)
        }
        // Padding is applied in the rotated frame so the text sits inside it.
        canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
        layout.draw(canvas)
        canvas.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // super measures with the specs swapped so the text is laid out along the view's height;
        // the result is then swapped back into width and height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }
}
