/*
 * Hosts a vertical nested list of combined orders inside one row; the nested adapter is made once
 * per holder and refilled on each bind.
 */
package com.selmevan.app.combineshipping.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.combineshipping.adapter.CombineShippingOrderAdapter
import com.selmevan.app.databinding.ItemCombineShippingOrderListBinding
import com.selmevan.app.model.CombineOrder

class CombineShippingOrderListViewHolder (
    private val binding: ItemCombineShippingOrderListBinding,
    private var onClickCallback: (() -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.shippingOrderList.apply {
            // Made once here, so each bind reuses this adapter rather than replacing it.
            adapter = CombineShippingOrderAdapter()
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
        }
    }

    fun bind(orderList: List<CombineOrder>) {
        (binding.shippingOrderList.adapter as CombineShippingOrderAdapter).apply {
            // Set before replaceItems, so nested holders created during the refill receive this
            // callback.
            this.onClickCallback = this@CombineShippingOrderListViewHolder.onClickCallback
            replaceItems(orderList)
        }

        binding.executePendingBindings()
    }
}
