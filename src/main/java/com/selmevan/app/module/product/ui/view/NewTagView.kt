/*
 * A fixed, bold, centred text tag for new products, styled in code rather than from XML.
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

class NewTagView(context: Context, attributeSet: AttributeSet) : AppCompatTextView(context, attributeSet) {

    init {
        initStyle()
    }

    private fun initStyle() {
        setText(R.string.product_label_new)
        setTextColor(Color.WHITE)
        // The dimension is read already in pixels, hence COMPLEX_UNIT_PX. The next call keeps the
        // current font family and only makes it bold.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.product_new_tag))
        setTypeface(typeface, Typeface.BOLD)
        gravity = Gravity.CENTER
        setBackgroundResource(R.drawable.bg_tag_new)
    }
}
