/*
 * Inflates a button layout and fills its icon and label from the my_account styleable attributes
 * given in XML.
 */
package com.selmevan.app.module.account.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selmevan.app.R
import com.selmevan.app.databinding.ViewMyAccountButtonBinding

class MyAccountButtonView(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {
    val binding: ViewMyAccountButtonBinding

    init {
        binding = ViewMyAccountButtonBinding.inflate(LayoutInflater.from(context), this, true)
        applyAttributes(attrs)
    }

    private fun applyAttributes(attrs: AttributeSet) {
        // The TypedArray must be recycled after reading; an attribute that is not set leaves the
        // icon drawable or label text null.
        val attributes: TypedArray = context!!.obtainStyledAttributes(attrs,
                R.styleable.my_account)

        // Index 0 holds the icon, index 1 the title text
        binding.icon.setImageDrawable(attributes.getDrawable(0))
        binding.label.text = attributes.getString(1)
        attributes.recycle()
    }
}
