/*
 * Lays out a header at position 0, then the products, then a footer after the last product; header
 * and footer read the same title, subtitle and style fields. getItemViewType picks the type from
 * the position, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it.
 * Product positions are shifted by headerCount to read items. Header and footer both receive
 * onHeaderClick, so either one reports the slot click.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.databinding.ItemMiniThematicFooterBinding
import com.selmevan.app.databinding.MiniThematicHeaderBinding
import com.selmevan.app.databinding.OneDayDealProductItemBinding
import com.selmevan.app.home.holder.FooterViewHolder
import com.selmevan.app.home.holder.HeaderViewHolder
import com.selmevan.app.home.holder.ProductViewHolder
import com.selmevan.app.model2.DynamicDisplaySlotStyle
import com.selmevan.app.model2.Product

class MiniThematicAdapter : ImpressionTrackingAdapter<Product>() {
    private var headerViewType: Int = 0 // Header view type
    private val footerViewType: Int = 1 // Footer view type
    private val productViewType: Int = 2 // Product view type
    /**
     * Used as the offset into items and in the footer position; together with the fixed 2 in
     * getItemCount it puts the footer at the last position.
     */
    private var headerCount: Int = 1

    /**
     * Read at bind time, so a change only shows after the header or footer is bound again.
     */
    var titleText: String? = null
    var subtitleText: String? = null
    var thematicInfo: DynamicDisplaySlotStyle? = null

    var onHeaderClick: ((dynamicDisplaySlotId: String?) -> Unit)? = null
    var onItemClick: ((productItem: Product, View) -> Unit)? = null

    override fun getItemCount(): Int {
        // products plus header and footer
        return items.size + 2
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> headerViewType
            // With 3 products the footer sits at position 4, which is itemCount minus 1; with no
            // products it sits at 1, right after the header.
            position == (items.size + headerCount) -> footerViewType
            else -> productViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FooterViewHolder -> {
                holder.bind(titleText, subtitleText, thematicInfo)
            }
            is HeaderViewHolder -> {
                holder.bind(titleText, subtitleText, thematicInfo)
            }
            is ProductViewHolder -> {
                // Products start at adapter position 1, so headerCount is subtracted to index
                // items.
                val item = items[position - headerCount]
                holder.bind(product = item, ecHit = config)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            headerViewType -> {
                val binding = MiniThematicHeaderBinding.inflate(layoutInflater, parent, false)
                // Callbacks are captured when the holder is created, so onHeaderClick and
                // onItemClick must be set before the list first lays out.
                HeaderViewHolder(binding, onHeaderClick)
            }
            footerViewType -> {
                val binding = ItemMiniThematicFooterBinding.inflate(layoutInflater, parent, false)
                FooterViewHolder(binding, onHeaderClick)
            }
            else -> {
                val binding = OneDayDealProductItemBinding.inflate(layoutInflater, parent, false)
                ProductViewHolder(binding, onItemClick)
            }
        }
    }

    override fun getHeaderCount(): Int {
        return headerCount
    }
}
