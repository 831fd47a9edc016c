/*
 * Shows a list of addresses in a RecyclerView, or a single empty-state row when the list is empty.
 * getItemCount and getItemViewType together choose between the two row types, and
 * onCreateViewHolder builds the matching holder. The two click callbacks, plus the base adapter's
 * itemClickListener, are passed into each address holder when it is created, so they must be set
 * before holders are made. Partial rebinds treat each payload as an Address to bind.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.module.address.ui.viewholder.EmptyAddressViewHolder
import com.selmevan.app.module.address.ui.viewholder.UserAddressViewHolder
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.AddressItemBinding
import com.selmevan.app.databinding.EmptyViewBinding4
import com.selmevan.app.model2.Address
import android.view.View

/**
 * 地址列表
 *
 */
class AddressListAdapter : BaseRecyclerAdapter<Address>() {

    private val emptyViewType = 1
    private var addressViewType = 0
    private var primaryClickListener: ((Address, View) -> Unit)? = null
    private var secondaryClickListener: ((Address, View) -> Unit)? = null


    override fun getItemCount(): Int {
        // With no items the count is 1, which gives the empty-state row a slot: 0 addresses gives
        // 1 row, and 3 addresses give 3 rows.
        return if(items.isNotEmpty()) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // While any address exists, every position gets the address type; the empty type appears
        // only for the single placeholder row.
        return if(items.isNotEmpty()) addressViewType else emptyViewType
    }

    fun setSecondaryClickListener(listener: ((Address, View) -> Unit)?) {
        secondaryClickListener = listener
    }

    fun setPrimaryClickListener(listener: ((Address, View) -> Unit)?) {
        primaryClickListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UserAddressViewHolder -> {
                holder.bind(items[position])
            }
            is EmptyAddressViewHolder -> {
                holder.showEmptyState()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == emptyViewType) {
            EmptyAddressViewHolder(
                EmptyViewBinding4.inflate(LayoutInflater.from(parent.context), parent, false),
            )
        } else {
            // The listeners are read at creation time, so a setter called after holders exist does
            // not reach those holders.
            UserAddressViewHolder(
                AddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                itemClickListener,
                primaryClickListener,
                secondaryClickListener,
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Payloads are assumed to arrive only for address rows and to each be an Address;
        // otherwise the casts throw.
        if(payloads.isNotEmpty()) {
            payloads.forEach {
                (holder as UserAddressViewHolder).bind(it as Address)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
