/*
 * Shows a fixed three-row list for choosing a delivery time: row 0 is a customer-note layout, row
 * 1 shows the order being rescheduled, and row 2 shows the grouped time slots with the selected
 * date. Callers supply data through setOrder, setDeliveryTimes, setSelectedDate and
 * setOnSlotSelected. The latest value of each is read only when a row is created or bound.
 */
package com.selmevan.app.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.DeliveryTimeSlotCustomerNoteBinding
import com.selmevan.app.databinding.DeliveryTimeSlotItemBinding
import com.selmevan.app.databinding.DeliveryTimeSlotOrderInfoBinding
import com.selmevan.app.model.GroupTimeSlot
import com.selmevan.app.data.model.UpdateTimeslotOrder
import com.selmevan.app.model2.TimeSlot
import com.selmevan.app.checkout.holder.OrderDeliveryViewHolder
import com.selmevan.app.checkout.holder.SimpleBindingViewHolder
import com.selmevan.app.checkout.holder.TimeSlotViewHolder

class DeliveryTimeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewTypeDefault = 0
    private val viewTypeSummary = 1
    private val viewTypeSlots = 2
    private var order: UpdateTimeslotOrder? = null
    private var deliveryTimes: List<GroupTimeSlot>? = null
    private var selectedDate: String? = null
    /**
     * Handed to the slot holder when it is created, so it must be set before the list first lays
     * out. Reassigning it later does not reach a holder that already exists.
     */
    private var onSlotSelected: ((count: Int, timeSlot: TimeSlot) -> Unit)? = null

    fun setOnSlotSelected(onSlotSelected: ((count: Int, timeSlot: TimeSlot) -> Unit)?) {
        this.onSlotSelected = onSlotSelected
    }

    /**
     * Position maps one-to-one to a view type. A position past 2 would fall back to the note row,
     * but getItemCount keeps the list at three rows.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> viewTypeDefault
            1 -> viewTypeSummary
            2 -> viewTypeSlots
            else -> viewTypeDefault
        }
    }

    /**
     * Does not notify, so the summary row shows this order only on its next bind, for example
     * after setDeliveryTimes or setSelectedDate refreshes the list.
     */
    fun setOrder(order: UpdateTimeslotOrder) {
        this.order = order
    }

    fun setDeliveryTimes(list: List<GroupTimeSlot>) {
        deliveryTimes = list
        notifyDataSetChanged()
    }

    fun setSelectedDate(date: String?) {
        selectedDate = date
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SimpleBindingViewHolder) {
            holder.refresh()
        } else if (holder is OrderDeliveryViewHolder) {
            // While no order has been set, the summary row is left unbound and keeps whatever its
            // layout shows.
            order?.let {
                holder.bind(it)
            }
        } else if (holder is TimeSlotViewHolder) {
            // Slots and the selected date are bound together, so changing either one rebinds the
            // whole slot row.
            deliveryTimes?.let {
                holder.bind(it, selectedDate)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder = if (viewType == viewTypeSummary) {
            val binding = DeliveryTimeSlotOrderInfoBinding.inflate(inflater, parent, false)
            OrderDeliveryViewHolder(binding)
        } else if (viewType == viewTypeSlots) {
            val binding = DeliveryTimeSlotItemBinding.inflate(inflater, parent, false)
            TimeSlotViewHolder(binding, onSlotSelected)
        } else { //viewTypeDefault
            val binding = DeliveryTimeSlotCustomerNoteBinding.inflate(inflater, parent, false)
            SimpleBindingViewHolder(binding)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return 3
    }
}
