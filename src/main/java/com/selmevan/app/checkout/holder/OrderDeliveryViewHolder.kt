/*
 * Shows an order's delivery time and joined address, then rebuilds the container. The main order
 * gets a ChangeTimeslotView where the slot can be changed. It is followed by a read-only view for
 * each combined order.
 */
package com.selmevan.app.checkout.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.DeliveryTimeSlotOrderInfoBinding
import com.selmevan.app.data.model.UpdateTimeslotOrder
import com.selmevan.app.order.view.ChangeTimeslotView

class OrderDeliveryViewHolder(
    private val binding: DeliveryTimeSlotOrderInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(orders: UpdateTimeslotOrder) {
        with(binding) {
            fromText.text = orders.delivery_time_with_weekday
            // Null parts become empty strings, and no separator is put between the two parts.
            toText.text = (orders.address ?: "") + (orders.address_2 ?: "")

            // Add the change timeslot view of the main order
            var isCombinedOrder = (orders.combine_order_sns?.size ?: 0) > 0
            val changeTimeslotView = ChangeTimeslotView(root.context, orders, allowSlotChange = true, isCombinedOrder = isCombinedOrder)
            container.removeAllViews()
            container.addView(changeTimeslotView)

            // Collect the combined orders in the order of their order numbers
            var combinedOrders = arrayListOf<UpdateTimeslotOrder>()
            // Order follows combine_order_sns, not combine_orders: sns [B, A] with orders [A, B]
            // gives views for B then A, and an sn with no matching order is skipped.
            orders.combine_order_sns?.forEach { sn ->
                orders.combine_orders?.firstOrNull { it.order_sn == sn }?.let {
                    combinedOrders.add(it)
                }
            }

            // Add all combined orders to view
            combinedOrders.forEach {
                val combinedOrderView = ChangeTimeslotView(root.context, it, allowSlotChange = false, isCombinedOrder = true)
                container.addView(combinedOrderView)
            }
 
            executePendingBindings()
        }
    }
}
