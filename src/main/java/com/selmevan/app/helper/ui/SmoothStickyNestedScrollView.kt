/*
 * Extends StickyNestedScrollView so that gestures moving more sideways than vertically are left to
 * child views. Absolute x and y movement is summed from ACTION_DOWN. Once the horizontal total
 * exceeds the vertical one the view declines to intercept, and otherwise the parent class decides.
 */
package com.selmevan.app.helper.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import ui.sticky.StickyNestedScrollView

class SmoothStickyNestedScrollView(context: Context, attrs: AttributeSet?) : StickyNestedScrollView(context, attrs) {
    private var lastX = 0f
    private var lastY = 0f

    private var totalDeltaX = 0f
    private var totalDeltaY = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                totalDeltaX = 0f
                totalDeltaY = 0f

                lastX = ev.x
                lastY = ev.y

                computeScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                val currentX = ev.x
                val currentY = ev.y

                // For example, moves of (5, 2) then (3, 4) total 8 against 6, so interception is
                // declined.
                totalDeltaX += Math.abs(currentX - lastX);
                totalDeltaY += Math.abs(currentY - lastY);

                lastX = currentX
                lastY = currentY

                // Mostly horizontal gesture: leave it to the children
                if (totalDeltaX > totalDeltaY) {
                    return false
                }
            }
        }

        return super.onInterceptTouchEvent(ev)
    }
}
