/*
 * Shows grouped delivery time slots in a horizontal list backed by one lazily built
 * TimeSlotGroupAdapter per holder. The adapter's listener marks a chosen slot as selected and
 * reports its position to onSlotSelected. bind reloads the data and redoes the list setup on each
 * call.
 */
package com.selmevan.app.checkout.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.DeliveryTimeSlotItemBinding
import com.selmevan.app.helper.decoration.LeftSpaceDecoration
import com.selmevan.app.model.GroupTimeSlot
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.module.delivery.ui.adapter.TimeSlotGroupAdapter

class TimeSlotViewHolder(
    private val binding: DeliveryTimeSlotItemBinding,
    private val onSlotSelected: ((Int, TimeSlot) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    val adapter: TimeSlotGroupAdapter by lazy { 
        TimeSlotGroupAdapter().apply {
            // Unavailable slots reserved for VIP cannot be selected
            setTimeSlotSelectedListener { position, slot ->
                if (!slot.available) {
                    // An unavailable slot whose remarks include exactly VIP RESERVED is ignored;
                    // an unavailable slot without that remark is still selected.
                    if (slot.remarks.firstOrNull { it == "VIP RESERVED"} != null) {
                        return@setTimeSlotSelectedListener
                    }
                }
                // The slot is marked selected in the adapter before the callback runs.
                selectTimeSlot(slot)
                onSlotSelected?.invoke(position, slot)
            }
        }    
    }

    fun bind(timeSlot: List<GroupTimeSlot>, deliveryRemark: String?) {
        adapter.setData(timeSlot)

        deliveryRemark?.let { binding.setTitle(it) }
        with(binding.timeSlotList) {
            adapter = this@TimeSlotViewHolder.adapter
            layoutManager = LinearLayoutManager(this@TimeSlotViewHolder.binding.root.context, RecyclerView.HORIZONTAL, false)
            // Item decorations pile up on each rebind, so the spacing decoration is added only
            // once.
            if (itemDecorationCount == 0) {
                addItemDecoration(LeftSpaceDecoration(this@TimeSlotViewHolder.binding.root.context, 4, skipFirst = true))
            }
            itemAnimator = null
        }

        binding.executePendingBindings()
    }
}
