/*
 * Binds one order's detail, which may be null, into a checkout-success row, then flushes the
 * bindings at once.
 */
package com.selmevan.app.delivery.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemCheckoutSuccessOrderDetailBinding
import com.selmevan.app.model2.Order3

class OrderItemViewHolder(
    private val binding: ItemCheckoutSuccessOrderDetailBinding,
    private val onTextSelected: ((guid: String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(order: Order3?) {
        binding.apply {
            setOrderDetail(order)
            executePendingBindings()
        }
    }
}
