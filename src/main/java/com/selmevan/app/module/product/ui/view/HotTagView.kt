/*
 * A fixed, bold, centred text tag for hot products, styled entirely in code when constructed.
 */
package com.selmevan.app.module.product.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.selmevan.app.R

class HotTagView(context: Context, attributeSet: AttributeSet) : AppCompatTextView(context, attributeSet) {

    /**
     * Runs after the superclass has read the XML attributes, so the text, colour, size, typeface
     * and background set here override any given in the layout.
     */
    init {
        initStyle()
    }

    private fun initStyle() {
        setText(R.string.product_label_hot)
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.product_hot_tag))
        gravity = Gravity.CENTER
        setTypeface(typeface, Typeface.BOLD)
        setBackgroundResource(R.drawable.bg_tag_hot)
    }
}
