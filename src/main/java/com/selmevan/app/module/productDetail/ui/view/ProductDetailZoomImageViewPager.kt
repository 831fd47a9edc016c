/*
 * A ViewPager built from XML (context plus attrs) that overrides only touch interception, so an
 * exception thrown there by ViewPager does not escape touch dispatch.
 */
package com.selmevan.app.module.productDetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class ProductDetailZoomImageViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // An IllegalArgumentException from the superclass is treated as "not intercepted"
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
