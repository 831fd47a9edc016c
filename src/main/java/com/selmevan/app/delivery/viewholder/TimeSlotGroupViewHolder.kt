/*
 * Shows groups of delivery time slots as a horizontal nested list inside one row and passes slot
 * taps to onTimeSlotSelected through TimeSlotGroupAdapter. The inner list is set up once in init.
 * bind replaces the groups and sets the expanded, available and selected flags. selectTimeSlot and
 * playShakeAnimation act on the bound row between binds.
 */
package com.selmevan.app.delivery.viewholder

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.DeliveryTimeSlotBinding
import com.selmevan.app.helper.decoration.LeftSpaceDecoration
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.model.GroupTimeSlot
import com.selmevan.app.module.delivery.ui.adapter.TimeSlotGroupAdapter

class TimeSlotGroupViewHolder(
    private val binding: DeliveryTimeSlotBinding,
    private var onTimeSlotSelected: ((Int, TimeSlot) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
    private var adapter = TimeSlotGroupAdapter()

    init {
        adapter.setTimeSlotSelectedListener(onTimeSlotSelected)
        binding.slotList.adapter = adapter
        val context = binding.slotList.context
        binding.slotList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.slotList.addItemDecoration(LeftSpaceDecoration(context, 4))
        // With no item animator, the slot list shows no change animations when data or the
        // selection updates.
        binding.slotList.itemAnimator = null
        binding.executePendingBindings()
    }

    fun bind(groupTimeSlotList: List<GroupTimeSlot>, position: Int, selected: Boolean, available: Boolean) {
        adapter.setData(groupTimeSlotList)
        // Slots from all groups are flattened so that expanded is true when any slot sets
        // show_clearance_reminder; for example, one flagged slot in the second group is enough.
        val timeSlots = ArrayList<TimeSlot>()
        groupTimeSlotList.forEach {
            timeSlots.addAll(it.timeslots)
        }
        binding.setExpanded(timeSlots.find { slot -> slot.show_clearance_reminder } != null)
        // The inner list scrolls to the given position on every bind, including when a row is
        // recycled.
        binding.slotList.scrollToPosition(position)
        binding.setAvailable(available)
        binding.setSelected(selected)
    }

    fun selectTimeSlot(timeSlot: TimeSlot) {
        adapter.selectTimeSlot(timeSlot)
    }

    fun playShakeAnimation() {
        val shakeAnimation = AnimationUtils.loadAnimation(binding.root.context, R.anim.shake)
        binding.icon.startAnimation(shakeAnimation)
    }
}
