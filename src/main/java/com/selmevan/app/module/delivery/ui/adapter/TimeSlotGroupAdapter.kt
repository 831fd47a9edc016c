/*
 * Feeds a RecyclerView with groups of time slots, one row per GroupTimeSlot, and updates slot
 * selection without rebuilding rows. selectTimeSlot snapshots the groups, flips isSelected on the
 * live slots, and passes both lists to TimeSlotGroupDiffCallback. Its payloads come back through
 * the three-argument onBindViewHolder and reach only the child views whose selection changed.
 * setData also records the largest slot count of any group.
 */
package com.selmevan.app.module.delivery.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.TimeslotGroupBinding
import com.selmevan.app.module.delivery.ui.diff.TimeSlotGroupDiffCallback
import com.selmevan.app.module.delivery.ui.viewholder.TimeSlotGroupViewHolder
import com.selmevan.app.model.GroupTimeSlot
import com.selmevan.app.model2.TimeSlot
import java.util.ArrayList
import java.util.HashMap

class TimeSlotGroupAdapter: BaseRecyclerAdapter<GroupTimeSlot>() {

    private var timeSlotSelectedListener: ((Int, TimeSlot) -> Unit)? = null
    /**
     * Largest timeslots size among the current groups, or 0 for an empty list; only setData
     * recomputes it.
     */
    private var maxTimeslotCount = 0

    private fun updateMaxTimeslotCount(list: List<GroupTimeSlot>) {
        maxTimeslotCount = 0
        list.forEach {
            if (it.timeslots.size > maxTimeslotCount) maxTimeslotCount = it.timeslots.size
        }
    }

    override fun setData(data: List<GroupTimeSlot>) {
        updateMaxTimeslotCount(data)
        super.setData(data)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TimeSlotGroupViewHolder).bindGroup(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TimeslotGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder keeps the listener it gets here, so setTimeSlotSelectedListener must run
        // before rows are created; holders made earlier keep the old one.
        return TimeSlotGroupViewHolder(binding, timeSlotSelectedListener)
    }

    fun getMaxTimeslotCount():Int {
        return this.maxTimeslotCount
    }

    fun setTimeSlotSelectedListener(listener: ((Int, TimeSlot) -> Unit)?) {
        this.timeSlotSelectedListener = listener
    }

    fun selectTimeSlot(timeSlot: TimeSlot) {
        val oldList = ArrayList<GroupTimeSlot>()
        items.forEach {
            oldList.add(it.copy())
            // The group copy gets its own list of copied slots, so the in-place isSelected changes
            // below leave the snapshot alone and the diff can see them.
            oldList[oldList.size - 1].timeslots = arrayListOf()
            it.timeslots.forEach { slot ->
                oldList[oldList.size - 1].timeslots += slot.copy()
            }

            // Every slot in every group whose time_start and date both match becomes selected, and
            // all other slots are cleared.
            it.timeslots.forEach { slot ->
                slot.isSelected = (timeSlot.time_start == slot.time_start && timeSlot.date == slot.date)
            }
        }

        val diff = TimeSlotGroupDiffCallback(oldList, items)
        DiffUtil.calculateDiff(diff, true).dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                // Each payload is the index-to-slot map from getChangePayload, so only those child
                // views are refreshed.
                val changes = payload as HashMap<Int, TimeSlot>
                for (change in changes.entries) {
                    (holder as TimeSlotGroupViewHolder).updateTimeSlot(change.key, change.value)
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
