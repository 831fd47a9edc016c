/*
 * Shows a nested vertical list of addresses inside one row of an outer RecyclerView. It passes
 * taps on the title, the container and single addresses to callbacks the caller supplies. The
 * constructor wires every listener once. bind pushes the list and flags into the inner
 * DeliveryAddressAdapter and the row binding, and stores selectionEnabled, which the item click
 * listener reads at tap time. refreshAddress and setSelectionEnabled change state between binds
 * without rebuilding the list.
 */
package com.selmevan.app.delivery.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.DeliverySelectAddressBinding
import com.selmevan.app.model2.Address
import com.selmevan.app.checkout.adapter.DeliveryAddressAdapter

class AddressListViewHolder(
    private val binding: DeliverySelectAddressBinding,
    private val onAddClick: (() -> Unit)?,
    private val onAddressSelected: ((Address) -> Unit)?,
    private val onManageClick: (() -> Unit)?,
    onEdit: ((Address, View) -> Unit)?,
    onSelect: ((Address, View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Null edit or select callbacks are replaced with no-op lambdas, so the adapter always
         * gets non-null handlers.
         */
        private val addressAdapter = DeliveryAddressAdapter(onEdit ?: { _, _ -> }, onSelect ?: { _, _ -> })

        /**
         * The item click listener reads this on every tap, so a change through bind or
         * setSelectionEnabled applies without registering the listener again.
         */
        private var selectionEnabled = false

        init {
                // A tap reaches onAddressSelected only while selection mode is off and the tapped
                // address is not already marked selected; any other tap is ignored here.
                addressAdapter.setItemClickListener { address, _ ->
                        if (!isSelectionEnabled() && !address.isSelected) {
                                onAddressSelected?.invoke(address)
                        }
                }
                binding.addressList.adapter = addressAdapter
                binding.addressList.layoutManager = LinearLayoutManager(binding.addressList.context, RecyclerView.VERTICAL, false)
                binding.title.setOnClickListener {
                        onAddClick?.invoke()
                }
                binding.container.setOnClickListener {
                        onManageClick?.invoke()
                }
                binding.executePendingBindings()
        }

        fun bind(addressList: List<Address>, loading: Boolean, selectionEnabled: Boolean, deletable: Boolean) {
                // More than two addresses turns on the adapter's extra-address flag and the
                // binding's enabled flag; for example, three addresses give true and two give
                // false.
                val moreAddressEnabled = addressList.size > 2
                addressAdapter.updateAddresses(addressList, loading, moreAddressEnabled, deletable)
                this@AddressListViewHolder.selectionEnabled = selectionEnabled
                binding.setLoading(loading)
                binding.setEnabled(moreAddressEnabled)
                // The binding's selected flag is true exactly when the list is empty.
                binding.setSelected(addressList.isEmpty())
        }

        fun showEmptyState() {
                addressAdapter.showMore()
                binding.setLoading(true)
        }

        fun isSelectionEnabled(): Boolean {
                return selectionEnabled
        }

        fun refreshAddress(address: Address) {
                addressAdapter.selectAddress(address)
        }

        fun setSelectionEnabled(selectionEnabled: Boolean) {
                this@AddressListViewHolder.selectionEnabled = selectionEnabled
        }
}
