/*
 * Shows RedeemItem rows from the base adapter's items, or exactly one empty-state row when that
 * list is empty. getItemCount and getItemViewType both key off items.size, so an empty list gives
 * one position of type viewTypeEmpty. Click listeners are handed to each view holder when it is
 * created, so the setters reach only holders created after they are called.
 */
package com.selmevan.app.cart.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.cart.viewholder.EmptyRewardViewHolder
import com.selmevan.app.cart.viewholder.UnusedRedeemViewHolder
import com.selmevan.app.databinding.EmptyViewBinding4
import com.selmevan.app.databinding.ItemShoppingCartCouponRedeemBinding
import com.selmevan.app.model2.RedeemItem

class CouponAdapter : BaseRecyclerAdapter<RedeemItem>() {
    private val viewTypeItem = 1
    private val viewTypeEmpty = 2

    private var showEmptyState = false
    private var onEmptyActionListener: (() -> Unit)? = null
    private var onItemClickListener: ((RedeemItem, View) -> Unit)? = null
    private var onActionClickListener: ((RedeemItem, View) -> Unit)? = null

    /**
     * An empty list still reports one position so the empty-state row has a slot to occupy.
     */
    override fun getItemCount() = if (items.size > 0) {
        items.size
    } else {
        1
    }
    override fun getItemViewType(position: Int) = if (items.size == 0) {
        viewTypeEmpty
    } else {
        viewTypeItem
    }

    /**
     * The holder's class, fixed by the view type in onCreateViewHolder, decides whether a redeem
     * item or the empty-state flag is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is UnusedRedeemViewHolder -> {
                holder.bindRedeem(items[position])
            }
            is EmptyRewardViewHolder -> {
                holder.bindEmptyState(showEmptyState)
            }
        }
    }

    /**
     * Any view type other than viewTypeItem falls through to the empty-state holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            viewTypeItem -> {
                val view = ItemShoppingCartCouponRedeemBinding.inflate(inflater, parent, false)
                UnusedRedeemViewHolder(view, onItemClickListener, onActionClickListener)
            }
            else -> {
                val view = EmptyViewBinding4.inflate(inflater, parent, false)
                EmptyRewardViewHolder(view, onEmptyActionListener)
            }
        }
    }

    fun setOnActionClickListener(listener: ((RedeemItem, View) -> Unit)?) {
        onActionClickListener = listener
    }

    fun getViewTypeItem() = viewTypeItem

    /**
     * No notify call is made here, so the flag shows on the next bind of the empty row.
     */
    fun setShowEmptyState(flag: Boolean){
        showEmptyState = flag
    }

    fun setOnItemClickListener(listener: ((RedeemItem, View) -> Unit)?) {
        onItemClickListener = listener
    }
}
