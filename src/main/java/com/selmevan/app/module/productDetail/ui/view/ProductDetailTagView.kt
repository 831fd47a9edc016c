/*
 * A bold, centred text tag that styles itself entirely in code when it is constructed: the init
 * block runs applyStyle, which sets layout params for a RelativeLayout parent, the text colour and
 * size from resources, padding and the bg_tag background.
 */
package com.selmevan.app.module.productDetail.ui.view

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.selmevan.app.R
import com.selmevan.app.util.AppUtils

class ProductDetailTagView(context: Context) : AppCompatTextView(context) {

    init {
        applyStyle()
    }

    private fun applyStyle() {
        val paddingHorizontal = 16.dpToPx()
        val paddingVertical = 4.dpToPx()
        val endMargin = 6.dpToPx()
        val verticalMargin = 8.dpToPx()
        val height = 32.dpToPx()

        // The width wraps the text and the height is fixed at 32 passed through dpToPx. The end
        // margin of 6 separates neighbouring tags, and 8 above and below spaces the rows.
        layoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, height).apply {
            setMargins(0, verticalMargin, endMargin, verticalMargin)
        }
        setTypeface(null, Typeface.BOLD)
        val tagBrown = ResourcesCompat.getColorStateList(context.resources, R.color.tagBrown, null)
        setTextColor(tagBrown)
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        setBackgroundResource(R.drawable.bg_tag)
        // The size is set in pixels because getDimension already returns pixels; the default SP
        // unit would scale the value a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.product_detail_tag_text))
        gravity = Gravity.CENTER
    }
}
