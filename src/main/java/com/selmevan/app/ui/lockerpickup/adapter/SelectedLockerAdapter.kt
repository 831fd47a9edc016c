/*
 * Shows the chosen locker pick-up addresses as data-bound rows that report taps through one edit
 * callback. Each holder receives the callback when created. bind sets formData, passes the list
 * size as maxLength, and fills isRequired and isValid by comparing the holiday, Saturday and
 * Sunday times with the work-day time.
 */
package com.selmevan.app.ui.lockerpickup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.databinding.ItemSelectedLockerPickUpAddressBinding

class SelectedLockerAdapter : BaseRecyclerAdapter<LockerPickUpAddress>() {

    private var onEditClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedLockerViewHolder {
        val binding = DataBindingUtil.inflate<ItemSelectedLockerPickUpAddressBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_selected_locker_pick_up_address,
                parent,
                false
        )
        // The edit callback is captured here, so setOnEditClick must be called before rows are
        // created.
        return SelectedLockerViewHolder(binding, onEditClick)
    }

    /**
     * Every row receives the full item count, e.g. 3 for a three-address list, not its own
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelectedLockerViewHolder).bind(items[position], items.size)
    }

    fun setOnEditClick(listener: (() -> Unit)?) {
        onEditClick = listener
    }

    class SelectedLockerViewHolder(private val binding: ItemSelectedLockerPickUpAddressBinding, private val editClick: (() -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lockerPickUpAddress: LockerPickUpAddress, itemCount: Int) {
            binding.formData = lockerPickUpAddress
            binding.maxLength = itemCount
            lockerPickUpAddress.apply {
                // Example: all three equal to time_work_day sets isValid true; all three null sets
                // isRequired true, and both are true when time_work_day is null as well.
                val otherDays = listOf(time_holiday, time_saturday, time_sunday)

                // only work-day hours are given
                binding.isRequired = otherDays.all { it == null }
                // every day shares the work-day hours
                binding.isValid = otherDays.all { it == time_work_day }
            }
            // The callback takes no arguments, so a tap does not say which address or position was
            // tapped.
            binding.root.setOnClickListener { editClick?.invoke() }
            binding.executePendingBindings()
        }

    }

}
