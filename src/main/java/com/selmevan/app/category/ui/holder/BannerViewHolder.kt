/*
 * Shows a category widget's mobile background image in the banner cell through Glide, with a
 * placeholder while it loads.
 */
package com.selmevan.app.category.ui.holder

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selmevan.app.R
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.ItemHighlightCategoryTopBannerBinding
import com.selmevan.app.model2.HomeCategoryWidget

class BannerViewHolder(
    val binding: ItemHighlightCategoryTopBannerBinding
): BaseViewHolder<ItemHighlightCategoryTopBannerBinding>(binding) {
    /**
     * Starts false and is what isImpressionEligible reports.
     */
    private var ready = false
    override fun isImpressionEligible(): Boolean {
        return ready
    }
    fun bindBanner(widget: HomeCategoryWidget?) {
        // A null widget or null info starts no load and leaves the image as it was.
        widget?.info?.let {
            Glide.with(binding.root.context)
                .load(it.background_mobile_img)
                .apply(RequestOptions().placeholder(R.drawable.ic_bg_home_banner_placeholder))
                .into(binding.image)
        }
    }
}
