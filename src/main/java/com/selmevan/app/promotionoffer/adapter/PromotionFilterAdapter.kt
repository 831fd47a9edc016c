/*
 * Builds the row of promotion-offer filter chips and tracks which one is selected.
 * updateFilterCounts adds a chip for each offer type through addFilterIfAbsent: for each type
 * whose count is positive, or for all six types when no counts are given. Each type appears at
 * most once, and chips are never removed. selectFilter then flags one item, records its type in
 * selectedType and redraws the whole list. onBindViewHolder hands selectedType to every holder
 * along with its item.
 */
package com.selmevan.app.promotionoffer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.PromotionOfferFilterTypeBinding
import com.selmevan.app.model.PromotionOfferFilterType
import com.selmevan.app.model2.PromotionOfferCountType
import com.selmevan.app.promotion.ui.holder.PromotionOfferFilterViewHolder

class PromotionFilterAdapter(
    private var mContext: Context,
    private val onFilterClick: ((promotion: PromotionOfferFilterType) -> Unit)?
) : BaseRecyclerAdapter<PromotionOfferFilterType>() {

    /**
     * Stays null until selectFilter runs, and keeps the requested type even when no chip has that
     * type.
     */
    private var selectedType: String? = null

    private fun addFilterIfAbsent(
        promotionOfferType: String,
        label: String,
        iconRes: Int
    ) {
        // Dedupes by type code: a second call with the same code adds nothing and keeps the first
        // entry's label and icon, so repeated count updates do not duplicate chips.
        if (items.filter { it.promotionOfferType == promotionOfferType }.isEmpty()) {
            items.add(
                PromotionOfferFilterType(
                    promotionOfferType,
                    label,
                    iconRes,
                    false
                )
            )
        }
    }

    /**
     * Adds the six chips in a fixed order; any chip already present keeps its position.
     */
    private fun addAllFilters() {
        addFilterIfAbsent(
            "MULTIBUY",
            mContext.getString(R.string.promotion_offer_fitler_multibuy),
            R.drawable.ic_promotion_offer_multibuy
        )
        addFilterIfAbsent(
            "REDEMPTION",
            mContext.getString(R.string.promotion_offer_fitler_redemption),
            R.drawable.ic_promotion_offer_redemption
        )
        addFilterIfAbsent(
            "FREEGIFT",
            mContext.getString(R.string.promotion_offer_fitler_free_gift),
            R.drawable.ic_promotion_offer_freebie
        )
        addFilterIfAbsent(
            "JP",
            mContext.getString(R.string.promotion_offer_fitler_jp),
            R.drawable.ic_promotion_offer_jp
        )
        addFilterIfAbsent(
            "WELCOMING",
            mContext.getString(R.string.promotion_offer_fitler_welcome),
            R.drawable.ic_promotion_offer_welcome
        )
        addFilterIfAbsent(
            "ZMILECLUB",
            mContext.getString(R.string.promotion_offer_fitler_zmile_club),
            R.drawable.ic_promotion_offer_zmileclub
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PromotionOfferFilterViewHolder) {
            holder.bind(selectedType, items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PromotionOfferFilterViewHolder(
            PromotionOfferFilterTypeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onFilterClick
        )
    }

    /**
     * Appends chips only for types with a count above zero, in the order checked below; zero or
     * negative counts add nothing and never remove an existing chip. Example: on an empty list,
     * counts with multibuy 3, vip 2 and the rest 0 yield MULTIBUY then ZMILECLUB; a later call
     * with redemption 1 appends REDEMPTION third. This method makes no notify call itself.
     */
    fun updateFilterCounts(counts: PromotionOfferCountType?) {
        if (counts != null) {
            if (counts.multibuy > 0) {
                addFilterIfAbsent(
                    "MULTIBUY",
                    mContext.getString(R.string.promotion_offer_fitler_multibuy),
                    R.drawable.ic_promotion_offer_multibuy
                )
            }
            if (counts.redemption > 0) {
                addFilterIfAbsent(
                    "REDEMPTION",
                    mContext.getString(R.string.promotion_offer_fitler_redemption),
                    R.drawable.ic_promotion_offer_redemption
                )
            }
            if (counts.freegift > 0) {
                addFilterIfAbsent(
                    "FREEGIFT",
                    mContext.getString(R.string.promotion_offer_fitler_free_gift),
                    R.drawable.ic_promotion_offer_freebie
                )
            }
            // The non_vip count drives the JP chip, and vip further down drives ZMILECLUB.
            if (counts.non_vip > 0) {
                addFilterIfAbsent(
                    "JP",
                    mContext.getString(R.string.promotion_offer_fitler_jp),
                    R.drawable.ic_promotion_offer_jp
                )
            }
            if (counts.welcoming > 0) {
                addFilterIfAbsent(
                    "WELCOMING",
                    mContext.getString(R.string.promotion_offer_fitler_welcome),
                    R.drawable.ic_promotion_offer_welcome
                )
            }
            if (counts.vip > 0) {
                addFilterIfAbsent(
                    "ZMILECLUB",
                    mContext.getString(R.string.promotion_offer_fitler_zmile_club),
                    R.drawable.ic_promotion_offer_zmileclub
                )
            }
        } else {
            // A null count object shows every filter rather than none.
            addAllFilters()
        }
    }

    fun selectFilter(selectPromotionOfferType: String) {
        items.forEach {
            it.isSelected = false
        }

        // Every flag was just cleared, so this lookup finds no selected item, and the chip whose
        // type matches, if any, is the one marked.
        if (items.firstOrNull { it.isSelected }?.promotionOfferType != selectPromotionOfferType) {
            items.firstOrNull { it.promotionOfferType == selectPromotionOfferType }?.isSelected = true
        }

        selectedType = selectPromotionOfferType

        // A full refresh is used because the old and the new chip both change, and every holder
        // reads selectedType.
        notifyDataSetChanged()
    }
}
