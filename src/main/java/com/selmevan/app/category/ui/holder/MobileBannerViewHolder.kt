/*
 * Shows a promotion banner's mobile image through Glide, with a placeholder while it loads, and
 * passes taps on it to the click callback together with the image view.
 */
package com.selmevan.app.category.ui.holder

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selmevan.app.R
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.ItemHighlightCategoryTopBannerBinding
import com.selmevan.app.model2.PromotionBanner

class MobileBannerViewHolder(
    val binding: ItemHighlightCategoryTopBannerBinding,
    private val onBannerClick: ((PromotionBanner?, View) -> Unit)?
): BaseViewHolder<ItemHighlightCategoryTopBannerBinding>(binding) {
    private var ready = true
    override fun isImpressionEligible(): Boolean {
        return ready
    }
    fun bindBanner(banner: PromotionBanner?) {
        // A null banner starts no image load.
        banner?.let {
            Glide.with(binding.root.context)
                .load(it.mobile_banner)
                .apply(RequestOptions().placeholder(R.drawable.ic_bg_home_banner_placeholder))
                .into(binding.image)
        }
        // The listener is set even when banner is null, so the callback can receive null. Each
        // bind replaces it, so a recycled cell reports its current banner.
        binding.image.setOnClickListener {
            onBannerClick?.invoke(banner, binding.image)
        }
    }
}
