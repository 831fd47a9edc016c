/*
 * Styles a text view as a benefit tile, with black, centered text set up at construction;
 * setBenefitIcon then adds the label and draws its icon above the text.
 */
package com.selmevan.app.module.account.ui.view

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.selmevan.app.R
import com.selmevan.app.util.AppUtils

class MemberBenefitsIconView(context: Context, attrs: AttributeSet) : AppCompatTextView(context, attrs) {

    init {
        applyDefaultStyle()
    }

    private fun applyDefaultStyle() {
        layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        setTextColor(ContextCompat.getColor(context, R.color.font_black))
        // getDimension already returns pixels, so the size is applied in px units to avoid a
        // second density scaling.
        setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.member_benefits_icon_text)
        )
        gravity = Gravity.CENTER
    }

    fun setBenefitIcon(iconText: String, iconDrawable: Drawable) {
        text = iconText
        // 16 dp of spacing between the icon and the text, converted to pixels for the current
        // screen density.
        compoundDrawablePadding = 16.dpToPx()
        this.setCompoundDrawablesWithIntrinsicBounds(null, iconDrawable, null, null)
    }
}
