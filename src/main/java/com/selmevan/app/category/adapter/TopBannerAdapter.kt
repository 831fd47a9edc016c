/*
 * Feeds a banner carousel by repeating a list of promotion banners. Each position maps to a banner
 * through modulo, and the base click listener is passed to every holder.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseGeneralAdapter
import com.selmevan.app.category.ui.holder.MobileBannerViewHolder
import com.selmevan.app.databinding.ItemHighlightCategoryTopBannerBinding
import com.selmevan.app.model2.PromotionBanner

class TopBannerAdapter : BaseGeneralAdapter<PromotionBanner>() {

    private var spanSize: Int = 0

    // With two or more banners the list is made practically endless so it can loop.
    override fun getItemCount(): Int {
        return if (items.size < 2) {
            1
        } else {
            Int.MAX_VALUE
        }
    }

    /**
     * Positions wrap with modulo: with 3 banners, position 7 shows items[1].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MobileBannerViewHolder).bindBanner(items[position % items.size])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHighlightCategoryTopBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The base listener is cast to the nullable-banner form that the holder takes.
        return MobileBannerViewHolder(binding, itemClickListener as ((PromotionBanner?, View) -> Unit)?)
    }

    override fun getPositionOffset(): Int {
        return spanSize
    }

}
