/*
 * Binds one group row: it sets the group on the binding, expands the row when TimeFormatter says
 * its date is the same day, and builds one TimeSlotView per slot in list order. updateTimeSlot
 * relies on that order and uses a slot's index as the child index.
 */
package com.selmevan.app.module.delivery.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.TimeslotGroupBinding
import com.selmevan.app.module.delivery.ui.view.TimeSlotView
import com.selmevan.app.model.GroupTimeSlot
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.util.TimeFormatter

class TimeSlotGroupViewHolder(private val binding: TimeslotGroupBinding, private val timeSlotSelectedListener: ((Int, TimeSlot) -> Unit)?): RecyclerView.ViewHolder(binding.root) {

    private fun bindTimeSlots(timeSlots: List<TimeSlot>, position: Int) {
        binding.content.removeAllViews()
        // Needs a non-empty list. A slot counts as last when its time_end equals the final slot's,
        // so any slot with that same end time also gets no bottom margin.
        val lastTimeSlot = timeSlots.last()
        timeSlots.forEach {
            val view = TimeSlotView(binding.root.context)
            view.bindTimeSlot(it, lastTimeSlot.time_end == it.time_end, position, timeSlotSelectedListener)
            binding.content.addView(view)
        }
    }

    fun bindGroup(groupTimeSlot: GroupTimeSlot, position: Int) {
        binding.setTimeslot(groupTimeSlot)
        binding.setExpanded(TimeFormatter.isSameDay(groupTimeSlot.date))
        bindTimeSlots(groupTimeSlot.timeslots, position)
        binding.executePendingBindings()
    }


    fun updateTimeSlot(position: Int, timeSlot: TimeSlot) {
        // An index past the current number of children is ignored.
        if (position < binding.content.childCount) {
            val view = binding.content.getChildAt(position) as TimeSlotView
            view.refreshTimeSlot(timeSlot)
        }
    }
}
