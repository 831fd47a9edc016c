/*
 * Binds the order summary row; a null order is passed to the layout unchanged and bound at once.
 */
package com.selmevan.app.combineshipping.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.CombineShippingOrderInfoBinding
import com.selmevan.app.model2.Order3

class CombineShippingSummaryViewHolder(
    private val binding: CombineShippingOrderInfoBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(order: Order3?) {
        binding.setOrder(order)
        binding.executePendingBindings()
    }
}
