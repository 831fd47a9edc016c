/*
 * A static pre-sales label: its layout is inflated into this LinearLayout once, at construction,
 * and is not changed afterwards.
 */
package com.selmevan.app.module.product.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selmevan.app.R

class PreSalesTagView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_product_pre_sales_label, this)
    }

}
