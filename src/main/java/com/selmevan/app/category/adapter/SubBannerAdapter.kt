/*
 * Shows thematic category promotions with one image row each and a single view type, and reports a
 * tapped promotion through the base adapter's itemClickListener.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseGeneralAdapter
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.HighlightCategorySubBannerViewBinding
import com.selmevan.app.model2.ThematicCategoryPromotion

class SubBannerAdapter : BaseGeneralAdapter<ThematicCategoryPromotion>() {

    private var spanSize: Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SubBannerViewHolder).bind(items[position])
    }

    /**
     * Returns 0, since spanSize is not changed in this class.
     */
    override fun getPositionOffset(): Int {
        return spanSize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubBannerViewHolder {
        val binding =
            HighlightCategorySubBannerViewBinding.inflateBanner(LayoutInflater.from(parent.context), parent, false)
        return SubBannerViewHolder(binding, itemClickListener)
    }

    class SubBannerViewHolder(
        val binding: HighlightCategorySubBannerViewBinding,
        private var onPromotionClick: ((item: ThematicCategoryPromotion, view: View) -> Unit?)?
    ) : BaseViewHolder<HighlightCategorySubBannerViewBinding>(binding) {

        /**
         * enabled is only assigned here, so isImpressionEligible returns true for every holder.
         */
        private var enabled: Boolean = true

        override fun isImpressionEligible(): Boolean {
            return enabled
        }

        fun bind(promotion: ThematicCategoryPromotion) {
            binding.setItem(promotion)
            // The listener is replaced on each bind, so a recycled holder reports the promotion it
            // now shows.
            binding.image.setOnClickListener {
                onPromotionClick?.invoke(promotion, binding.image)
            }
            // Applies the new item right away rather than on the next frame, so the row is current
            // before it is drawn.
            binding.executePendingBindings()
        }
    }
}
