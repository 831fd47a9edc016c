/*
 * Lists redemption details one row per item, or a single empty-state row when the list is empty.
 * The view type depends only on whether items is empty. onCreateViewHolder picks the holder by
 * that type, and onBindViewHolder dispatches by holder class. Record rows index items directly
 * with no offset.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.EmptyViewBinding4
import com.selmevan.app.databinding.RedeemProductItemBinding
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.viewholder.RedeemEmptyViewHolder
import com.selmevan.app.viewholder.RedemptionViewHolder

class RedeemProductAdapter : BaseRecyclerAdapter<RedemptionDetail>() {
    val productType = 0
    private val emptyType = 1

    override fun getItemCount(): Int {
        // Returns at least 1 so the empty-state row has a position to occupy.
        return if (this.items.size > 0) this.items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // Every position shares one type once items exist; the empty type appears only for the
        // lone row of an empty list.
        return if (this.items.isEmpty()) {
            emptyType
        } else {
            productType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RedemptionViewHolder) {
            holder.bind(this.items[position])
        } else if (holder is RedeemEmptyViewHolder) {
            holder.showEmptyState()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            emptyType -> {
                val binding = EmptyViewBinding4.inflate(layoutInflater, parent, false)
                RedeemEmptyViewHolder(binding)
            }
            else -> {
                val binding = RedeemProductItemBinding.inflate(layoutInflater, parent, false)
                // The base adapter's itemClickListener is captured when the holder is created, so
                // it must be set before rows are built to reach them.
                RedemptionViewHolder(binding, itemClickListener)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            this.onBindViewHolder(holder, position)
        } else {
            // Each payload is treated as a replacement RedemptionDetail and bound in turn; with no
            // payloads the full bind above runs instead.
            payloads.forEach {
                (holder as RedemptionViewHolder).bind(it as RedemptionDetail)
            }
        }
    }
}
