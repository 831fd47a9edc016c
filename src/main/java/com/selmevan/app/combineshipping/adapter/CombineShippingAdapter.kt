/*
 * Lays out the combine-shipping screen as a fixed list of at most three rows over the adapter's
 * CombineOrder items: a header, a summary of the order held in order, and one row that nests the
 * full order list. When items is empty only the header row exists. getItemCount and
 * getItemViewType fix which row sits at which position, onCreateViewHolder picks the holder by
 * view type, and onBindViewHolder chooses what to bind by the holder's class.
 */
package com.selmevan.app.combineshipping.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.combineshipping.viewholder.CombineShippingHeaderViewHolder
import com.selmevan.app.combineshipping.viewholder.CombineShippingOrderListViewHolder
import com.selmevan.app.combineshipping.viewholder.CombineShippingSummaryViewHolder
import com.selmevan.app.databinding.CombineShippingHeaderBinding
import com.selmevan.app.databinding.CombineShippingOrderInfoBinding
import com.selmevan.app.databinding.ItemCombineShippingOrderListBinding
import com.selmevan.app.model.CombineOrder
import com.selmevan.app.model2.Order3

class CombineShippingAdapter: BaseRecyclerAdapter<CombineOrder>() {

    /**
     * Position 0 always gets this type, and it is the only type used while items is empty.
     */
    private val headerViewType = 0
    private val orderViewType = 1
    private val footerViewType = 2

    override fun getItemCount(): Int {
        // The item count never grows with the orders: 5 orders still give 3 rows, because all of
        // them go into the single nested list row.
        return if (items.isEmpty()) 1 else 3
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.isNotEmpty()) {
            when(position) {
                0 -> headerViewType
                // Position 1 becomes the summary holder in onCreateViewHolder, and position 2
                // falls to the footer type, which holds the nested order list.
                1 -> orderViewType
                else -> footerViewType
            }
        } else headerViewType
    }

    /**
     * Read each time the summary row binds, so a new value shows only after that row is rebound.
     */
    var order: Order3? = null
    /**
     * Handed to the list holder when it is created, so it must be set before that row is first
     * made; later changes do not reach a holder that already exists.
     */
    var onClickCallback: (()->Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is CombineShippingHeaderViewHolder -> holder.bind()
            is CombineShippingSummaryViewHolder -> holder.bind(order)
            is CombineShippingOrderListViewHolder -> holder.bind(items)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        return when(viewType) {
            headerViewType -> CombineShippingHeaderViewHolder(CombineShippingHeaderBinding.inflateHeader(from, parent, false))
            orderViewType -> CombineShippingSummaryViewHolder(CombineShippingOrderInfoBinding.inflate(from, parent, false))
            else -> CombineShippingOrderListViewHolder(
                ItemCombineShippingOrderListBinding.inflate(
                    from,
                    parent,
                    false
                ), onClickCallback
            )
        }
    }
}
