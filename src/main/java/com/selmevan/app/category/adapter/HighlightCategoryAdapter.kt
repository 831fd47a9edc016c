/*
 * Lays out a highlighted category as a header row, one row per product and a footer row. Position
 * picks the row type, and the type picks the layout and holder that onCreateViewHolder builds.
 * onBindViewHolder then fills each row by holder class. The header and footer both bind the shared
 * highlightCategory, while product rows read items shifted by one.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.category.ui.holder.FooterViewHolder
import com.selmevan.app.category.ui.holder.HeaderViewHolder
import com.selmevan.app.databinding.HighlightCategoryHeaderBinding
import com.selmevan.app.databinding.ItemHighlightCategoryFooterBinding
import com.selmevan.app.databinding.OneDayDealProductItemBinding
import com.selmevan.app.home.holder.ProductViewHolder
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.Product

class HighlightCategoryAdapter: ImpressionTrackingAdapter<Product>() {

    private var headerViewType = 0
    private val footerViewType = 1
    private val productViewType = 2
    private var spanSize = 1

    var highlightCategory: Category? = null
    /**
     * These callbacks are read only in onCreateViewHolder, so a callback set after holders exist
     * does not reach those holders.
     */
    var onHeaderClick: ((highlightCategory: Category, view: View) -> Unit)? = null
    var onFooterClick: ((highlightCategory: Category, view: View) -> Unit)? = null
    var onProductClick: ((product: Product, view: View) -> Unit)? = null

    override fun getItemCount(): Int {
        // Two extra rows frame the products. With 3 products the count is 5, with the header at 0
        // and the footer at 4. With no products only the header and footer remain.
        return this.items.size + 2
    }

    /**
     * Position 0 is tested first, so the header keeps position 0. When items is empty the footer
     * falls to position 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> headerViewType
            (items.size + 1) -> footerViewType
            else -> productViewType
        }
    }

    /**
     * Product rows subtract one for the header, so position 2 reads items[1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(highlightCategory)
            is FooterViewHolder -> holder.bind(highlightCategory)
            is ProductViewHolder -> holder.bind(
                items[position - 1],
                ecHit = config
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headerViewType -> {
                val binding =
                    HighlightCategoryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HeaderViewHolder(binding, onHeaderClick)
            }
            footerViewType -> {
                val binding =
                    ItemHighlightCategoryFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                FooterViewHolder(binding, onFooterClick)
            }
            else -> {
                val binding =
                    OneDayDealProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ProductViewHolder(binding, onProductClick)
            }
        }
    }

    /**
     * Returns spanSize, which starts at 1 and is not reassigned in this class.
     */
    override fun getHeaderCount(): Int {
        return spanSize
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Both the holder and each payload are cast, to ProductViewHolder and Product, so partial
        // updates are expected only on product rows and must carry a Product. Several payloads
        // rebind in order, and the last one stays shown. An empty list falls back to the full
        // bind.
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                (holder as ProductViewHolder).bind(payload as Product, ecHit = config)
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }
}
