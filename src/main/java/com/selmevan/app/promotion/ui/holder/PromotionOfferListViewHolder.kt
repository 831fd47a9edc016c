/*
 * Renders the promotion-offer header: a horizontal, center-snapping list of filters plus an empty
 * or not-found state. The constructor builds the filter list once; bind then sizes the content
 * area from the offer count and load state, sets the binding flags, refreshes the filter counts
 * and selection, and scrolls the list to the selected filter. Both click callbacks come in through
 * the constructor and stay fixed for the holder's life.
 */
package com.selmevan.app.promotion.ui.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.databinding.ItemPromotionOfferHeaderBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.model2.PromotionOffer
import com.selmevan.app.model.PromotionOfferFilterType
import com.selmevan.app.promotionoffer.adapter.PromotionFilterAdapter

class PromotionOfferListViewHolder(private val binding: ItemPromotionOfferHeaderBinding, private val clickListener: ((PromotionOfferFilterType) -> Unit)?, private val emptyClickListener: (() -> Unit)?) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs once per holder. bind casts the adapter back to PromotionFilterAdapter, so the
     * adapter must stay that type.
     */
    init {
        binding.recyclerView.run {
            adapter =
                PromotionFilterAdapter(binding.root.context, clickListener)
            layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                RightSpaceDecoration(
                    context,
                    12))
            // Keeps this inner horizontal list out of nested scrolling, so vertical scrolls go to
            // the outer list.
            isNestedScrollingEnabled = false
            val snapHelper = CenterSnapHelper()
            // Snaps the filter list so that an item settles centered after a fling.
            snapHelper.attachToRecyclerView(binding.recyclerView)
        }


    }

    fun bind(
        promotionOffer: PromotionOffer?,
        isLoaded: Boolean,
        selectPromotionOfferType: String
    ) {
        // Stays 0 when promotionOffer is null.
        var totalCount = 0
        //Set default height
        val defaultHeight = ViewGroup.LayoutParams.WRAP_CONTENT

        if (promotionOffer != null) {
            totalCount = promotionOffer.current_type_count
        }

        // Before loading finishes with no offers, the content fills the parent in both directions;
        // otherwise it wraps its height. Example: a null offer with isLoaded false gives full
        // height, while the same offer with isLoaded true wraps.
        if (totalCount == 0 && !isLoaded) {
            binding.contentLayout.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            binding.contentLayout.layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultHeight)
        }

        binding.setFlag(isLoaded)
        val noProductsMessage =
            binding.root.context.getString(R.string.promotion_offer_not_found)
        binding.searchNotFoundView.setText(noProductsMessage)

        // The offer count is passed as the tab index, so 0 marks the no-offers state.
        binding.setTabIndex(totalCount)
        // Tapping the header runs the empty-state callback whatever the count.
        binding.headerLayout.setOnClickListener {
            emptyClickListener?.invoke()
        }

        binding.recyclerView.apply {
            (adapter as PromotionFilterAdapter).apply {
                // Counts are updated before the selection so the selected chip is drawn with
                // current numbers.
                updateFilterCounts(promotionOffer?.count)
                selectFilter(selectPromotionOfferType)
            }
            val filterTypes = (adapter as PromotionFilterAdapter).items
            val position =
                filterTypes.indexOf(filterTypes.firstOrNull { it.promotionOfferType == selectPromotionOfferType })
            scrollToPosition(position)

        }
        binding.executePendingBindings()
    }

}
