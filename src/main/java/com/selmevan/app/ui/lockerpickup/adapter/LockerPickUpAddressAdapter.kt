/*
 * Shows locker pick-up addresses as data-bound rows with one select callback. Each
 * LockerViewHolder receives the callback when it is created. bind sets the summary, passes two
 * flags from the holiday, Saturday and Sunday time fields to setSelected and setEnabled, and
 * routes container taps to the checkbox.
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
import com.selmevan.app.databinding.ItemLockerPickUpAddressBinding

class LockerPickUpAddressAdapter : BaseRecyclerAdapter<LockerPickUpAddress>() {

    private var onSelectListener: ((LockerPickUpAddress, View) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LockerViewHolder {
        val binding = DataBindingUtil.inflate<ItemLockerPickUpAddressBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_locker_pick_up_address,
                parent,
                false
        )
        // The callback is captured here, so setOnSelectListener must be called before holders are
        // created; later calls miss existing holders.
        return LockerViewHolder(binding, onSelectListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LockerViewHolder).bind(items[position])
    }

    fun setOnSelectListener(listener: ((LockerPickUpAddress, View) -> Unit)?) {
        onSelectListener = listener
    }

    class LockerViewHolder(
            private val binding: ItemLockerPickUpAddressBinding,
            private val selectListener: ((LockerPickUpAddress, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lockerPickUpAddress: LockerPickUpAddress) {
            binding.setSummary(lockerPickUpAddress)
            lockerPickUpAddress.apply {
                // Example: if all three equal time_work_day, setEnabled gets true; if all three
                // are null, setSelected gets true; with time_work_day also null, both get true.
                val otherDays = listOf(time_holiday, time_saturday, time_sunday)
                // only work-day hours are given
                binding.setSelected(otherDays.all { it == null })
                // every day shares the work-day hours
                binding.setEnabled(otherDays.all { it == time_work_day })
                binding.checkBox.setOnClickListener {
                    selectListener?.invoke(lockerPickUpAddress, it)
                }
                binding.container.setOnClickListener {
                    // The checkbox handles the click itself, so the select callback receives the
                    // checkbox as its View.
                    binding.checkBox.performClick()
                }
            }
            // Applies pending bindings at once so a recycled row is filled before it is drawn.
            binding.executePendingBindings()
        }

    }

}
