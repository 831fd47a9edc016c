/*
 * Builds a search-history chip in code, with no XML attributes. All styling is applied once in the
 * constructor: bold dark text, centred, on the history background. Padding and margins are
 * converted from dp with dpToPx. The RelativeLayout params put margins only on the right and
 * bottom, so chips placed side by side are spaced without extra space at the top or left.
 */
package com.selmevan.app.module.search.ui.view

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

class SearchHistoryTagView(context: Context) : AppCompatTextView(context) {
    init {
        applyStyle()
    }

    private fun applyStyle() {
        val paddingHorizontal = 12.dpToPx()
        val paddingVertical = 6.dpToPx()
        val marginRight = 8.dpToPx()
        val marginBottom = 8.dpToPx()

        layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
        ).also {
            it.setMargins(0, 0, marginRight, marginBottom)
        }

        setTypeface(null, Typeface.BOLD)
        setTextColor(ResourcesCompat.getColorStateList(context.resources, R.color.font_black, null))
        setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
        )
        setBackgroundResource(R.drawable.bg_search_history)
        // getDimension already returns pixels, so the size is set in pixel units to avoid scaling
        // it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.product_detail_tag_text))
        gravity = Gravity.CENTER
    }
}
