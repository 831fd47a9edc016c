/*
 * A selectable row showing one order number that reports taps through onCombineOrderClickListener;
 * bindOrder can be called again to rebind it.
 */
package com.selmevan.app.order.view

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.selmevan.app.databinding.OrderCombineBinding
import com.selmevan.app.util.AppUtils

class OrderCombineView(context: Context, var onCombineOrderClickListener: ((String) -> Unit)? = null) : RelativeLayout(context) {

    private val binding: OrderCombineBinding = OrderCombineBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindOrder(orderSn: String, selected: Boolean, hasTopMargin: Boolean) {
        binding.setTitle(orderSn)
        binding.setSelected(selected)
        // hasTopMargin true gives a 0dp bottom margin and false a 4dp one.
        val margin = if (hasTopMargin) {
            0.dpToPx()
        } else {
            4.dpToPx()
        }
        binding.container.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(0, 0, 0, margin)
        }
        // The listener is read at tap time, so it may be set after binding; it receives the
        // orderSn of the latest bind.
        binding.container.setOnClickListener {
            onCombineOrderClickListener?.invoke(orderSn)
        }
    }

}
