/*
 * Shows one combined-order group with a nested vertical list of shipping options. The list is
 * driven by an adapter that this holder owns. bind stores the selection, attaches the adapter and
 * hands it only this group's shipping entries. updateSelected later moves the highlight without a
 * full rebind.
 */
package com.selmevan.app.delivery.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.checkout.adapter.CombineOrderAddressAdapter
import com.selmevan.app.databinding.CombineOrderStatusBinding
import com.selmevan.app.model2.Combine
import com.selmevan.app.model2.CombineShipping

class CombineOrderStatusViewHolder(
    private val binding: CombineOrderStatusBinding,
    private val onSelected: ((combine: CombineShipping) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * There is one adapter per holder, reused across binds, so updateSelected reaches the same
     * instance that bind filled.
     */
    private val adapter : CombineOrderAddressAdapter = CombineOrderAddressAdapter()
    private var selectedId: Int? = null
    private var orders: List<CombineShipping>? = null

    fun bind(combineOrderStatus: Combine, selectedId: Int?, orders: List<CombineShipping>?) {
        binding.apply {
            setOrder(combineOrderStatus)
            this@CombineOrderStatusViewHolder.orders = orders

            this@CombineOrderStatusViewHolder.selectedId = selectedId

            statusList.adapter = adapter
            statusList.layoutManager = LinearLayoutManager(statusList.context, LinearLayoutManager.VERTICAL, false)
            adapter.setOnOrderSelected(onSelected)
            adapter.updateOrders(
                selectedId,
                orders?.filter {
                    // Keeps an entry only if its primary_order_id matches an order_id in this
                    // group. For example, if the group holds orders 7 and 9, entries with primary
                    // 7 or 9 stay and one with 12 is dropped. A null group list keeps none, and a
                    // null orders argument passes null.
                    combineOrderStatus.orders?.find { o ->  it.primary_order_id == o.order_id } != null
                }
            )

            executePendingBindings()
        }
    }

    /**
     * A null id is ignored and the current selection is kept.
     */
    fun updateSelected(selectedId: Int?) {
        selectedId?.let {
            this.selectedId = selectedId
            adapter.selectOrder(selectedId)
        }
    }
}
