/*
 * Feeds a paged promotion list into one RecyclerView made of a header row, one row per
 * PromotionDetail and an optional trailing load-more row. replacePromotionOffers sets the first
 * page and appendPromotionOffers adds later pages. filterByType empties the list down to a header
 * plus a loading row while a new filter loads. Row count and row types come from items,
 * isEmptyState and footerOffset, and adapter positions sit one ahead of item indices. Click
 * listeners must be set before holders are created, because each holder keeps the listener value
 * it received at creation.
 */
package com.selmevan.app.promotionoffer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.checkout.holder.LoadMoreViewHolder
import com.selmevan.app.databinding.ItemLoadMoreBinding
import com.selmevan.app.databinding.PromotionBannerBinding
import com.selmevan.app.databinding.ItemPromotionOfferHeaderBinding
import com.selmevan.app.databinding.ItemPromotionOfferProductBinding
import com.selmevan.app.model.PromotionOfferFilterType
import com.selmevan.app.model2.PromotionDetail
import com.selmevan.app.model2.PromotionOffer
import com.selmevan.app.promotion.ui.holder.PromotionDetailItemViewHolder
import com.selmevan.app.promotion.ui.holder.PromotionDetailViewHolder
import com.selmevan.app.promotion.ui.holder.PromotionOfferListViewHolder

class PromotionOfferAdapter : BaseRecyclerAdapter<PromotionDetail>() {
    private var headerType = 0
    private val bannerType = 1
    private val productType = 2
    private val loadMoreType = 3
    /**
     * True from construction and after filterByType until replacePromotionOffers supplies data;
     * while true, every row after the header is a load-more row.
     */
    private var isEmptyState = true
    /**
     * 1 when more pages exist, adding a trailing load-more row; 0 otherwise.
     */
    private var footerOffset = 0
    private var selectedType: String = "ALL"
    private var onBannerClick: ((promotion: PromotionDetail) -> Unit)? = null
    private var onProductClick: ((promotion: PromotionDetail) -> Unit)? = null
    private var onFilterClick: ((promotion: PromotionOfferFilterType) -> Unit)? = null
    private var onLoadMoreClick: (() -> Unit)? = null
    /**
     * Holds the offer last passed to replacePromotionOffers; appends only update its next_page,
     * and the header binds it.
     */
    var promotionOffer: PromotionOffer? = null
        private set

    private fun updateFooter(hasMore: Boolean) {
        footerOffset = if (hasMore) 1 else 0
    }

    override fun getItemCount(): Int {
        return when {
            // Header plus items plus footer, so 5 items with more pages give 7 rows. With no
            // items, the empty state shows the header and a loading row (2); otherwise only the
            // header shows (1).
            items.isNotEmpty() -> items.size + 1 + footerOffset
            else -> if (items.isEmpty() && isEmptyState) 2 else 1
        }
    }

    /**
     * Position 0 is the header, and item i sits at position i + 1. With 5 items and a footer,
     * position 6 maps to loadMoreType because 6 - 1 equals items.size.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> headerType
            (items.size > 0 && position - 1 == items.size) || isEmptyState -> loadMoreType
            // Offers typed JP, ZMILECLUB or WELCOMING render as banners; every other type uses the
            // product layout.
            items[position - 1].type == "JP" || items[position - 1].type == "ZMILECLUB" || items[position - 1].type == "WELCOMING" -> bannerType
            else -> productType
        }
    }

    fun appendPromotionOffers(promotionOffer: PromotionOffer, hasMore: Boolean) {
        // Only next_page is copied; if no first page was set, the stored offer stays null and
        // nothing is recorded.
        this.promotionOffer?.next_page = promotionOffer.next_page

        items.addAll(promotionOffer.list)

        // Several rows and the footer may change together, so every row is refreshed.
        notifyDataSetChanged()

        updateFooter(hasMore)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PromotionOfferListViewHolder) {
            holder.bind(promotionOffer, isEmptyState, selectedType)
        } else if (holder is PromotionDetailViewHolder) {
            // Shift by one to skip the header row.
            holder.bind(items[position - 1])
        } else if (holder is PromotionDetailItemViewHolder) {
            holder.bind(items[position - 1])
        } else if (holder is LoadMoreViewHolder) {
            holder.apply {
                // The footer is bound with the same two fixed flags every time, plus the current
                // empty-state flag.
                setLoadMoreState(true, false, isEmptyState)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == headerType) {
            PromotionOfferListViewHolder(
                ItemPromotionOfferHeaderBinding.inflate(inflater, parent, false),
                onFilterClick,
                onLoadMoreClick
            )
        } else if (viewType == bannerType) {
            PromotionDetailViewHolder(
                PromotionBannerBinding.inflate(
                    inflater, parent, false
                ), onBannerClick
            )
        } else if (viewType == productType) {
            PromotionDetailItemViewHolder(
                ItemPromotionOfferProductBinding.inflate(inflater, parent, false),
                onProductClick
            )
        } else {
            LoadMoreViewHolder(
                ItemLoadMoreBinding.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * Clears the rows at once, so the header and a loading row show while the chosen type loads.
     * New rows must later come through replacePromotionOffers, the only method that turns the
     * empty state off.
     */
    fun filterByType(selectPromotionOfferType: String, hasMore:Boolean) {
        selectedType = selectPromotionOfferType
        isEmptyState = true
        updateFooter(hasMore)
        items.clear()
        notifyDataSetChanged()
    }

    fun replacePromotionOffers(promotionOffer: PromotionOffer?, hasMore: Boolean) {
        this.promotionOffer = promotionOffer
        isEmptyState = false
        // A null offer leaves no items, so with the empty state off only the header row remains;
        // toList hands setData a separate copy.
        val list = promotionOffer?.list?.toList() ?: listOf()

        setData(list)
        updateFooter(hasMore)
    }

    /**
     * Changes only what the header shows on its next bind; nothing is refreshed here.
     */
    fun setSelectedType(selectedType: String) {
        this.selectedType = selectedType
    }

    fun setOnLoadMoreClick(listener: (() -> Unit)?) {
        onLoadMoreClick = listener
    }

    fun setOnBannerClick(listener: ((promotion: PromotionDetail) -> Unit)?) {
        onBannerClick = listener
    }

    fun setOnFilterClick(listener: ((promotion: PromotionOfferFilterType) -> Unit)?) {
        onFilterClick = listener
    }

    fun setOnProductClick(listener: ((promotion: PromotionDetail) -> Unit)?) {
        onProductClick = listener
    }
}
