/*
 * Shows locker pick-up addresses as data-bound rows with a checkbox and an info button.
 * onCreateViewHolder hands the current select and info callbacks to each new HotLockerViewHolder.
 * bind sets the address on the binding and derives two flags from the holiday, Saturday and Sunday
 * time fields. A tap on the row container is forwarded to the checkbox, so both taps reach the
 * select callback with the same address.
 */
package com.selmevan.app.ui.lockerpickup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.databinding.ItemHotLockerPickUpAddressBinding

class HotLockerPickUpAddressAdapter : BaseRecyclerAdapter<LockerPickUpAddress>() {

    private var onSelectListener: ((LockerPickUpAddress, View) -> Unit)? = null
    private var onInfoListener: ((LockerPickUpAddress, View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HotLockerViewHolder {
        val binding = DataBindingUtil.inflate<ItemHotLockerPickUpAddressBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_hot_locker_pick_up_address,
                parent,
                false
        )
        // Callbacks are captured when a holder is created, so set them before the list is first
        // shown; later setter calls reach only holders created afterwards.
        return HotLockerViewHolder(binding, onSelectListener, onInfoListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HotLockerViewHolder).bind(items[position])
    }

    fun setOnSelectListener(listener: ((LockerPickUpAddress, View) -> Unit)?) {
        onSelectListener = listener
    }

    fun setOnInfoListener(listener: ((LockerPickUpAddress, View) -> Unit)?) {
        onInfoListener = listener
    }

    class HotLockerViewHolder(
            private val binding: ItemHotLockerPickUpAddressBinding,
            private val selectListener: ((LockerPickUpAddress, View) -> Unit)?,
            private val infoListener: ((LockerPickUpAddress, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lockerPickUpAddress: LockerPickUpAddress) {
            binding.lockerPickUpAddress = lockerPickUpAddress
            lockerPickUpAddress.apply {
                // Example: with time_work_day set and the other three null, workDayOnly is true
                // and sameTimeAllWeek false; if all three equal time_work_day, the reverse; if
                // time_work_day is also null, both are true.
                val otherDays = listOf(time_holiday, time_saturday, time_sunday)

                // only work-day hours are given
                binding.workDayOnly = otherDays.all { it == null }
                // every day shares the work-day hours
                binding.sameTimeAllWeek = otherDays.all { it == time_work_day }
                binding.checkBox.setOnClickListener {
                    selectListener?.invoke(lockerPickUpAddress, it)
                }
                binding.container.setOnClickListener {
                    // Forwarding to the checkbox runs its own click handling too, and the View
                    // given to the select callback is the checkbox, not the container.
                    binding.checkBox.performClick()
                }
                binding.infoButton.setOnClickListener {
                    infoListener?.invoke(lockerPickUpAddress, it)
                }
            }
            // Applies the bound variables now instead of on the next frame, so a recycled row
            // never shows the previous address.
            binding.executePendingBindings()
        }

    }

}
