/*
 * Compares a snapshot of the groups with the same groups after a selection change, position by
 * position, and reports which slots in a group flipped their selection.
 */
package com.selmevan.app.module.delivery.ui.diff

import androidx.recyclerview.widget.DiffUtil
import com.selmevan.app.model.GroupTimeSlot
import com.selmevan.app.model2.TimeSlot

class TimeSlotGroupDiffCallback(private val oldTimeSlotList: List<GroupTimeSlot>, private val  newTimeSlotList: List<GroupTimeSlot>) : DiffUtil.Callback() {
    /**
     * Always true, so no position is treated as an insert or a removal and only content changes
     * are reported.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = true

    override fun getOldListSize(): Int = oldTimeSlotList.size

    override fun getNewListSize(): Int = newTimeSlotList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldTimeSlotList[oldItemPosition] == newTimeSlotList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        var timeslotChanges: MutableMap<Int, TimeSlot>? = null
        // The old group needs at least as many slots as the new one. Example: slot 0 goes from
        // selected to unselected and slot 2 the other way, which gives {0: slot0, 2: slot2}; if no
        // slot flipped, null is returned.
        newTimeSlotList[newItemPosition].timeslots.forEachIndexed { index, slot ->
            if (slot.isSelected != oldTimeSlotList[oldItemPosition].timeslots[index].isSelected) {
                if (timeslotChanges == null) {
                    timeslotChanges = mutableMapOf(index to slot)
                } else if (timeslotChanges != null) {
                    timeslotChanges?.put(index,slot)
                }
            }
        }
        return timeslotChanges
    }
}
