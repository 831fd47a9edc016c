/*
 * Shows one time slot inside a group row and turns taps into selection callbacks. bindTimeSlot
 * sets the data, the bottom margin and the click handler. refreshTimeSlot reapplies only the data
 * and the VIP flag, and leaves the margin and handler as they were bound.
 */
package com.selmevan.app.module.delivery.ui.view

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.selmevan.app.databinding.TimeSlotBinding2
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.util.AppUtils

class TimeSlotView: RelativeLayout {

    private val binding: TimeSlotBinding2 = TimeSlotBinding2.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    fun bindTimeSlot(timeSlot: TimeSlot, isLast: Boolean, position: Int, timeSlotSelectedListener: ((Int, TimeSlot) -> Unit)?) {
        binding.setTimeSlot(timeSlot)
        val vip = timeSlot.remarks.find { it == "VIP RESERVED" }
        // The binding's selected flag follows the VIP RESERVED remark, not the slot's isSelected
        // field.
        binding.setSelected(vip != null)
        // Adds a 4 dp gap below every slot except the last, so the group ends flush.
        if (!isLast) {
            (binding.slotContainer.layoutParams as LayoutParams).setMargins(0,0,0, 4.dpToPx())
        } else {
            (binding.slotContainer.layoutParams as LayoutParams).setMargins(0,0,0, 0)
        }
        binding.slotContainer.setOnClickListener(TimeSlotClickListener(timeSlot, timeSlotSelectedListener, position))
        binding.executePendingBindings()
    }

    fun refreshTimeSlot(timeSlot: TimeSlot) {
        binding.setTimeSlot(timeSlot)
        val vip = timeSlot.remarks.find { it == "VIP RESERVED" }
        binding.setSelected(vip != null)
        binding.executePendingBindings()
    }

    /**
     * position is the group's adapter position passed down by the view holder, not the slot's
     * index within the group.
     */
    class TimeSlotClickListener(private val timeSlot: TimeSlot, private val timeSlotSelectedListener: ((Int, TimeSlot) -> Unit)?, private val position: Int): OnClickListener {
        override fun onClick(v: View?) {
            // Unavailable slots are only selectable when reserved for VIP
            if (!timeSlot.available) {
                val vip = timeSlot.remarks.find { it == "VIP RESERVED" }
                if (vip != null) {
                    timeSlotSelectedListener?.let { it(position, timeSlot) }
                }
            } else if (!timeSlot.isSelected){
                timeSlotSelectedListener?.let { it(position, timeSlot) }
            }
        }

    }
}
