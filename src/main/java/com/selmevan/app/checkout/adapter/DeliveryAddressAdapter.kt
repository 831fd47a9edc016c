/*
 * Shows addresses collapsed to the first two until showMore expands the list, and marks one
 * address as selected through a DiffUtil pass. The expanded, selectable and deletable flags are
 * stored on the adapter and passed into every full bind. Payloads carrying an Address update a
 * holder in place.
 */
package com.selmevan.app.checkout.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.checkout.diff.AddressDiffCallback
import com.selmevan.app.databinding.AddressBindingBase2
import com.selmevan.app.delivery.viewholder.StairFeeAddressViewHolder
import com.selmevan.app.model2.Address

class DeliveryAddressAdapter(
    private val onEdit: ((Address, View) -> Unit),
    private val onSelect: ((Address, View) -> Unit)
) : BaseRecyclerAdapter<Address>() {

    private var expanded = false
    private var selectable = false
    private var deletable = false

    override fun getItemCount(): Int {
        // Example: 5 addresses collapsed give 2 rows, while 1 address gives 1.
        return if (expanded || items.size <= 2) items.size else 2
    }

    fun showMore() {
        expanded = true
        // Announces the hidden rows, for example 3 inserted at position 2 for 5 addresses; the
        // count assumes at least two items and a list that is still collapsed.
        notifyItemRangeInserted(2, items.size - 2)
    }

    /**
     * The last-item flag compares with the full list size, so while collapsed with more than two
     * addresses no shown row gets true.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StairFeeAddressViewHolder).bind(items[position], position == items.size - 1, expanded, selectable, deletable)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AddressBindingBase2.inflate(LayoutInflater.from(parent.context), parent, false)
        return StairFeeAddressViewHolder(binding, itemClickListener, onEdit, onSelect)
    }

    fun selectAddress(address: Address) {
        // Copies are taken first because isSelected is then changed on the live objects; without
        // them the old and new lists would hold the same instances.
        val oldItems = ArrayList<Address>().apply { items.mapTo(this) { it.copy() } }
        items.forEach {
            it.isSelected = address.id == it.id
        }
        val diffCallback = AddressDiffCallback(oldItems, items)
        // Moves are detected, and the resulting notify calls go to this adapter.
        DiffUtil.calculateDiff(diffCallback, true).dispatchUpdatesTo(this)
    }

    fun updateAddresses(addressList: List<Address>, expanded: Boolean, selectable: Boolean, deletable: Boolean) {
        // Flags are stored before setData so any binding it triggers reads the new values.
        this.expanded = expanded
        this.selectable = selectable
        this.deletable = deletable
        setData(addressList)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Each payload is cast to Address, so any other type throws.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                (holder as StairFeeAddressViewHolder).updateAddress(payload as Address)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }


}
