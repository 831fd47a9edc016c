/*
 * Lists saved addresses, binding each Address to one row with its title, its address text and two
 * click targets. A tap on the row goes to the base adapter's itemClickListener, and a tap on the
 * close button goes to the listener given to setOnAddressClick. Each view holder receives both
 * listeners when it is created, so a listener set later reaches only rows inflated after that.
 */
package com.selmevan.app.address.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.model2.Address
import com.selmevan.app.databinding.ItemAddressSelectionBinding

class AddressSelectionAdapter : BaseRecyclerAdapter<Address>() {

    class AddressSelectionViewHolder(
        private val binding: ItemAddressSelectionBinding,
        private val onSelectListener: ((Address, View) -> Unit)?,
        private val onEditListener: ((Address, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(address: Address) {
            binding.apply {
                item = address
                // The title needs a Context, which comes from the row's own root view.
                userTitle.text = address.getUserAddressTitle(binding.root.context)
                userAddress.text = address.userAddress
                rootLayout.setOnClickListener{
                    onSelectListener?.invoke(address, it)
                }
                closeButton.setOnClickListener {
                    onEditListener?.invoke(address, it)
                }
                // Runs the pending bindings now, so a recycled row shows this address at once.
                executePendingBindings()
            }
        }
    }

    private var onAddressClick: ((Address, View) -> Unit)? = null

    fun setOnAddressClick(listener: ((Address, View) -> Unit)?) {
        onAddressClick = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AddressSelectionViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSelectionViewHolder = AddressSelectionViewHolder(
        DataBindingUtil.inflate<ItemAddressSelectionBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_address_selection,
            parent,
            false
        ),
        itemClickListener,
        onAddressClick
    )
}
