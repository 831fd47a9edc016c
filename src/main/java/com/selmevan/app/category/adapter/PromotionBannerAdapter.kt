/*
 * Shows Banner items as image rows. Each holder keeps the click listener it took from the base
 * adapter at creation, and bind sets the banner on the layout and sends taps on the banner image
 * to that listener with the banner and the image view.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.PromotionBannerBinding3
import com.selmevan.app.model2.Banner

class PromotionBannerAdapter : BaseRecyclerAdapter<Banner>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionBannerHolder {
        val binding : PromotionBannerBinding3 =
            PromotionBannerBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        return PromotionBannerHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PromotionBannerHolder).bind(items[position])
    }

    class PromotionBannerHolder(
        private val binding: PromotionBannerBinding3,
        private var onClick: ((Banner, View) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: Banner) {
            binding.setBanner(banner)
            binding.bannerImage.setOnClickListener {
                onClick?.invoke(banner, binding.bannerImage)
            }
            // Applies pending data-binding changes now, so a recycled row does not show the
            // previous banner for a frame.
            binding.executePendingBindings()
        }
    }
}
