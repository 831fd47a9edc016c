/*
 * Shows a list of RedemptionDetail rows, topped by a remaining-quota row while hideRemaining is
 * false and remainingQuantity is non-zero, and replaced by a single links row when the list is
 * empty. Whenever the quota row is shown, every item index is shifted by one position.
 * getItemCount records the header count as a side effect, so getHeaderCount is only up to date
 * after a count query. removeRedemption remembers the removed item and its index so that
 * restoreRedemption can put it back in the same place.
 */
package com.selmevan.app.cart.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.cart.viewholder.CountViewHolder
import com.selmevan.app.cart.viewholder.FeaturedLinksViewHolder
import com.selmevan.app.cart.viewholder.RedemptionViewHolder
import com.selmevan.app.databinding.AbstractProductDescriptionBinding
import com.selmevan.app.databinding.ItemRedemptionRemainingQuotaBinding
import com.selmevan.app.databinding.RedemptionBinding
import com.selmevan.app.model2.RedemptionDetail

class RedemptionAdapter : ImpressionTrackingAdapter<RedemptionDetail>() {

    /**
     * Written by getItemCount each time it runs, so it reflects hideRemaining and
     * remainingQuantity as they were at the latest count query.
     */
    private var headerCount: Int = 0
    /**
     * The three view type values must stay distinct, because onCreateViewHolder picks the holder
     * by them.
     */
    private var remainingViewType: Int = 0
    private val itemViewType: Int = 1
    private val emptyViewType: Int = 2
    /**
     * These hold the last removal for restoreRedemption; removedIndex is an index into items, not
     * an adapter position, and it is -1 when the item was not found.
     */
    private var removedIndex = -1
    private var removedRedemption: RedemptionDetail? = null
    private var onItemClickListener: ((redemption: RedemptionDetail) -> Unit)? = null
    private var remainingQuantity = 0
    private var hideRemaining = false

    // An empty list still shows one empty-state row; a remaining-quota header row comes first when shown.
    override fun getItemCount(): Int {
        return when {
            items.isNotEmpty() -> if (!hideRemaining && remainingQuantity != 0) {
                setHeaderCount(1)
                items.size + 1
            } else {
                setHeaderCount(0)
                items.size
            }
            else -> 1
        }
    }

    /**
     * For example, with three items, a quota of 2 and hideRemaining false, position 0 is the quota
     * row and positions 1 to 3 are items.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items.isNotEmpty() -> {
                if (!hideRemaining && remainingQuantity != 0) {
                    when (position) {
                        0 -> remainingViewType
                        else -> itemViewType
                    }
                } else {
                    itemViewType
                }
            }
            else -> emptyViewType
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FeaturedLinksViewHolder -> holder.bindLinks()
            is CountViewHolder -> {
                holder.bindCount(remainingQuantity)
            }
            is RedemptionViewHolder -> {
                // Each row is told whether its id matches the id of the final item, which marks
                // the last row.
                val lastItemId = items.last<RedemptionDetail>().id
                if (!hideRemaining && remainingQuantity != 0) {
                    // Subtracting one skips the quota row, so position 2 binds items[1]; the
                    // second flag is always false here, because this branch needs a non-zero
                    // quota.
                    holder.bindRedemption(items[position - 1], remainingQuantity == 0, items[position - 1].id == lastItemId)
                } else {
                    holder.bindRedemption(items[position], remainingQuantity == 0, items[position].id == lastItemId)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            emptyViewType -> FeaturedLinksViewHolder(AbstractProductDescriptionBinding.inflate(inflater, parent, false))
            remainingViewType -> CountViewHolder(ItemRedemptionRemainingQuotaBinding.inflate(inflater, parent, false))
            else -> RedemptionViewHolder(RedemptionBinding.inflateRedemption(inflater, parent, false), onItemClickListener)
        }
    }

    override fun getHeaderCount(): Int {
        return headerCount
    }

    fun removeRedemption(redemption: RedemptionDetail) {
        val itemCount = items.size
        // indexOf finds the first equal element; if there is none, nothing is removed, but
        // removedIndex becomes -1 and the item is still remembered.
        removedIndex = items.indexOf(redemption)
        removedRedemption = redemption
        if (removedIndex != -1) {
            items.removeAt(removedIndex)
            // itemCount is the size before removal, so this tests whether any item is left; once
            // the list is empty, the empty-state row takes over and the whole list is refreshed.
            if (itemCount - 1 > 0) {
                // One is added for the quota row, so removing items[0] while that row is shown
                // notifies position 1.
                notifyItemRemoved(removedIndex + if (!hideRemaining && remainingQuantity != 0) 1 else 0)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    fun restoreRedemption() {
        removedRedemption?.let {
            items.add(removedIndex, it)
            // Restoring into an empty list replaces the empty-state row, so a full refresh is used.
            if (items.size > 1) {
                notifyItemInserted(removedIndex + if (!hideRemaining && remainingQuantity != 0) 1 else 0)
            } else {
                notifyDataSetChanged()
            }
        }
    }

    fun updateRedemptionList(remainingQuantity: Int, redemptions: List<RedemptionDetail>) {
        this.remainingQuantity = remainingQuantity
        replaceItems(redemptions)
    }

    fun setHeaderCount(count: Int) {
        headerCount = count
    }

    fun setOnItemClickListener(listener: ((redemption: RedemptionDetail) -> Unit)?) {
        this.onItemClickListener = listener
    }

    /**
     * Only stores the flag; nothing here notifies the list, so the quota row changes at the next
     * refresh.
     */
    fun setHideRemaining(hideRemaining: Boolean) {
        this.hideRemaining = hideRemaining
    }
}
