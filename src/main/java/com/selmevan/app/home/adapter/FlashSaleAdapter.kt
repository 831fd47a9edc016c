/*
 * Lays out flash sale deals as one featured cell, a run of small cells and a closing "more" cell.
 * getItemViewType picks the type by position, and onCreateViewHolder builds the matching holder.
 * onBindViewHolder fills only the featured and small holders; the "more" holder gets just its
 * listener when it is created. replaceDeals swaps the list and redraws everything.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.databinding.ItemFlashSaleBinding
import com.selmevan.app.databinding.ItemFlashSaleSmallBinding
import com.selmevan.app.databinding.FlashSaleMoreBinding
import com.selmevan.app.home.holder.FlashSaleHolder
import com.selmevan.app.home.holder.FlashSaleViewHolder
import com.selmevan.app.home.holder.ViewMoreViewHolder
import com.selmevan.app.model2.FlashSaleItem

class FlashSaleAdapter : ImpressionTrackingAdapter<FlashSaleItem>() {

    /**
     * Stays 0 in the shown code and is returned as the header count.
     */
    private var spanCount = 0
    private var moreClickListener: ((String) -> Unit)? = null
    /**
     * View type ids are 0 for featured, 1 for small and 2 for more; they must stay distinct for
     * onCreateViewHolder to choose a layout.
     */
    private var featuredViewType = 0
    private val smallViewType = 1
    private val moreViewType = 2

    // One extra cell at the end for the "more" entry
    override fun getItemCount(): Int {
        return if (items.size > 0) items.size + 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // With 4 items, itemCount is 5: position 0 is featured (items[0]), positions 1 to 3 are
        // small (items[1] to items[3]), and position 4 is "more". A non-empty list always gives at
        // least two cells, so the position 0 branch and the last-position branch never match the
        // same position.
        return when (position) {
            0 -> featuredViewType
            itemCount - 1 -> moreViewType
            else -> smallViewType
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Positions line up with items because the only extra cell is the last one, and it matches
        // neither holder type.
        if (holder is FlashSaleHolder) {
            holder.bindFlashSale(items[position], config)
        } else if (holder is FlashSaleViewHolder) {
            holder.bind(items[position], config)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        return if (viewType == featuredViewType) {
            ItemFlashSaleBinding.inflate(inflater, parent, false).let {
                FlashSaleHolder(it, itemClickListener)
            }
        } else if (viewType == smallViewType) {
            ItemFlashSaleSmallBinding.inflate(inflater, parent, false).let {
                FlashSaleViewHolder(it, itemClickListener)
            }
        } else {
            FlashSaleMoreBinding.inflate(inflater, parent, false).let {
                ViewMoreViewHolder(it, moreClickListener)
            }
        }
    }

    override fun getHeaderCount(): Int {
        return spanCount
    }

    fun getFeaturedViewType(): Int {
        return featuredViewType
    }

    fun setMoreClickListener(listener: ((String) -> Unit)?) {
        this.moreClickListener = listener
    }

    /**
     * A null list leaves the adapter empty. toMutableList copies the list, so later changes to the
     * caller's list don't reach items.
     */
    fun replaceDeals(list: List<FlashSaleItem>?) {
        items.clear()
        list?.let {
            items = it.toMutableList()
        }
        notifyDataSetChanged()
    }
}
