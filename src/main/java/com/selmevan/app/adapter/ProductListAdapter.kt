/*
 * Shows redeemable items in a list, or one placeholder row when there are none. The placeholder is
 * bound with the loading flag so it can show a loading or an empty state. Taps on an item, on its
 * button and on the placeholder reach the listeners passed in when each holder is created.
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

class ProductListAdapter : BaseRecyclerAdapter<RedeemItem>() {
    /**
     * Read only when the placeholder row binds. Setting it does not notify the adapter, so the new
     * value appears on that row's next bind.
     */
    var loading: Boolean = false
    /**
     * Product rows use 1 and the placeholder uses 2. Any view type other than 1 gets the
     * placeholder holder.
     */
    val productViewType = 1
    private val emptyViewType = 2

    var onItemClickListener: ((RedeemItem, View) -> Unit)? = null
    var onItemButtonClickListener: ((RedeemItem, View) -> Unit)? = null
    var onEmptyClickListener: (() -> Unit)? = null

    /**
     * An empty list still yields 1 row, for the placeholder.
     */
    override fun getItemCount(): Int {
        return if (items.size > 0) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.size == 0) emptyViewType else productViewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is RedeemViewHolder -> holder.bind(items[position])
            is EmptyRewardViewHolder -> holder.bindEmptyState(loading)
        }
    }

    /**
     * The listener properties are captured here, so reassigning them later does not affect holders
     * that already exist.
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
