/*
 * Draws a bold, centred text tag on the top-deal background, using the gold colour state list and
 * a size taken from a dimension resource. All styling is applied once at construction.
 */
package com.selmevan.app.module.product.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.selmevan.app.R

class TopDealTagView(context: Context, attrs: AttributeSet): AppCompatTextView(context, attrs) {

    init {
        applyStyle()
    }

    private fun applyStyle() {
        setTypeface(null, Typeface.BOLD)
        setTextColor(ResourcesCompat.getColorStateList(context.resources, R.color.topDealGold, null))
        setBackgroundResource(R.drawable.ic_tag_top)
        // `getDimension` already returns pixels, so the size is set in `PX` units to avoid scaling
        // it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.product_top_deal_tag))
        setGravity(Gravity.CENTER)
    }
}
