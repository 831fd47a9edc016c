/*
 * Custom RelativeLayout that inflates its data-binding layout into itself at construction and
 * passes a list of image strings on to the binding.
 */
package com.selmevan.app.module.shoppingCart.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.selmevan.app.databinding.CombineShippingMethodBinding

class CombineShippingMethodView(context: Context, attributeSet: AttributeSet)
    : RelativeLayout(context, attributeSet) {

    private val binding: CombineShippingMethodBinding =
        CombineShippingMethodBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The list, null included, goes to setShippingMethods unchanged; the layout binding decides
     * how it renders.
     */
    fun setUpProductImage(productImages: List<String>?) {
        binding.setShippingMethods(productImages)
    }

}
