/*
 * Builds one order row in its constructor: product images, an order-number label and value, and
 * flags for label and icon visibility are pushed into the inflated binding, which is then flushed
 * at once.
 */
package com.selmevan.app.order.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.selmevan.app.R
import com.selmevan.app.databinding.ViewChangeDeliveryTimeSlotOrderInfoImgRowBinding
import com.selmevan.app.data.model.UpdateTimeslotOrder

class ChangeTimeslotView (context: Context, val order: UpdateTimeslotOrder, private val allowSlotChange: Boolean = true, private val isCombinedOrder: Boolean = false, private val showDetails: Boolean = true) : RelativeLayout(context) {

    private val binding: ViewChangeDeliveryTimeSlotOrderInfoImgRowBinding = ViewChangeDeliveryTimeSlotOrderInfoImgRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.card.setCardBackgroundColor(Color.TRANSPARENT)
        binding.card.cardElevation = 0f

        // Null products give a null list; null and empty image strings are dropped, so ["a", null,
        // ""] becomes ["a"].
        val images = order.products?.mapNotNull { it.image }?.filter { it.isNotEmpty() }
        binding.setImageList(images)
        binding.setShowLabel(showDetails)
        binding.setShowIcons(allowSlotChange)

        // isCombinedOrder only chooses which label string is shown.
        binding.label.text = if (!isCombinedOrder) context.getString(R.string.change_delivery_timeslot_info_order_num) else context.getString(R.string.change_delivery_timeslot_info_combined_order_num)
        // For order_sn 1234 the value reads #1234.
        binding.value.text = "#${order.order_sn}"
        binding.executePendingBindings()
    }
}
