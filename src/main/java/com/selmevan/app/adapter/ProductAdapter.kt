/*
 * Shows redeemable items in a list, or a single placeholder row when there are none. The view type
 * depends only on whether items is empty, so every position in a non-empty list is a product row.
 * Item, button and placeholder taps go to the three listeners handed to each holder when it is
 * created.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.cart.viewholder.EmptyRewardViewHolder
import com.selmevan.app.databinding.ItemMyUnusedRedeemBinding
import com.selmevan.app.databinding.EmptyViewBinding4
import com.selmevan.app.model2.RedeemItem
import com.selmevan.app.viewholder.RedeemViewHolder

class ProductAdapter : BaseRecyclerAdapter<RedeemItem>() {
    var productViewType: Int = 0
        private set
    private val emptyViewType: Int = 1

    var onItemClickListener: ((RedeemItem, View) -> Unit)? = null
    var onItemButtonClickListener: ((RedeemItem, View) -> Unit)? = null
    var onEmptyClickListener: (() -> Unit)? = null

    /**
     * The count is never zero. An empty list still reports 1 row so the placeholder can be shown.
     */
    override fun getItemCount(): Int {
        return if (items.size > 0) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // The position is ignored because the choice depends only on whether items is empty.
        return if (items.size == 0) emptyViewType else productViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RedeemViewHolder -> holder.bind(items[position])
            is EmptyRewardViewHolder -> holder.bindEmptyState(false)
        }
    }

    /**
     * All three listener properties are read when a holder is created, so they must be assigned
     * before the list first lays out to reach those rows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            productViewType -> RedeemViewHolder(
                    ItemMyUnusedRedeemBinding.inflate(inflater, parent, false),
                    onItemClickListener,
                    onItemButtonClickListener
            )
            else -> EmptyRewardViewHolder(
                    EmptyViewBinding4.inflate(inflater, parent, false),
                    onEmptyClickListener
            )
        }
    }
}
