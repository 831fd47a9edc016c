/*
 * Turns a list of supported shipping methods into visible parts of a tag layout. Each known code
 * shows one row or the tags container, and unknown codes are ignored.
 */
package com.selmevan.app.module.product.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selmevan.app.model2.SupportShippings
import com.selmevan.app.databinding.DeliveryMethodTagBinding

class DeliveryTagView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val binding: DeliveryMethodTagBinding = DeliveryMethodTagBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Rows are only ever made visible here, never hidden, so rows shown by an earlier call stay
     * shown. An empty list changes nothing, and a duplicate code just repeats the same assignment.
     */
    fun setShippingTag(supportShippings: List<SupportShippings> ) {
        supportShippings.forEach {supportShipping ->
            when(supportShipping.code){
                "DROPSHIPPING" -> {
                    binding.firstRow.visibility = View.VISIBLE
                }
                "LOCKER" -> {
                    binding.secondRow.visibility = View.VISIBLE
                }
                "SPU" -> {
                    binding.thirdRow.visibility = View.VISIBLE
                }
                "DELIVERY" -> {
                    binding.tagsContainer.visibility = View.VISIBLE
                }
            }
            binding.executePendingBindings()
        }
    }
}
