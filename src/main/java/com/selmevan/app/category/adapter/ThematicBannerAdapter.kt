/*
 * Displays ThematicCategoryBanner images, mapping each adapter position onto the item list by
 * modulo so that two or more banners repeat endlessly. Each BannerViewHolder loads the banner's
 * mobile_top_banner URL into its binding and forwards image clicks, with the banner, to
 * itemClickListener.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ItemThematicCatBannerBinding
import com.selmevan.app.model2.ThematicCategoryBanner

class ThematicBannerAdapter : BaseRecyclerAdapter<ThematicCategoryBanner>() {

    // With two or more banners the list loops without end
    override fun getItemCount(): Int {
        // With zero or one banner there is a single row; when the list is empty, onBindViewHolder
        // leaves that row unbound.
        return if (items.size < 2) 1 else Integer.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemThematicCatBannerBinding.inflate(layoutInflater, parent, false)

        return BannerViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (items.isNotEmpty()) {
            // Wraps a large position back into range, e.g. with 3 banners position 7 shows
            // items[1].
            val index = position % items.size
            when (holder) {
                is BannerViewHolder -> {
                    holder.bind(items[index])
                }
            }
        }
    }

    class BannerViewHolder(
            private val binding: ItemThematicCatBannerBinding,
            private var clickListener: ((banner: ThematicCategoryBanner, view: View) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {

        fun bind(banner: ThematicCategoryBanner) {
            binding.setImageUrl(banner.mobile_top_banner)
            // The listener is set again on each bind so a recycled holder reports its current
            // banner.
            binding.image.setOnClickListener {
                clickListener?.invoke(banner, it)
            }

            // Applies the binding at once instead of on the next frame, so the image URL is set
            // before the row is laid out.
            binding.executePendingBindings()
        }
    }
}
