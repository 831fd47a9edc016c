/*
 * Displays one full-width banner image for a Banner or a PromotionBanner and sends taps on that
 * image to the supplied callback. bind picks the image URL by the item's runtime type, sizes the
 * image view from the screen, and either loads the image through Glide or clears the view when
 * there is no URL. The holder reports itself as eligible for impressions through
 * isImpressionEligible.
 */
package com.selmevan.app.home.holder

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.selmevan.app.R
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.PromotionBanner
import com.selmevan.app.databinding.VerticalBannerBinding
import com.selmevan.app.util.AppUtils

class BannerViewHolder(
    val binding: VerticalBannerBinding,
    private val onItemClick: ((item: Any, adapterPos: View) -> Unit)?
) : BaseViewHolder<VerticalBannerBinding>(binding) {
    fun bind(item: Any) {
        // Each model keeps its image in a different field. Any other type gives null, which sends
        // bind into the clearing branch below.
        val imageUrl = when (item) {
            is Banner -> item.mobile_image_url
            is PromotionBanner -> item.mobile_banner
            else -> null
        }

        // Height follows the screen width at a fixed ratio
        binding.image.layoutParams.height =
            (AppUtils.getScreenSize(binding.root.context)[0].toFloat() * 0.523f).toInt()

        if (imageUrl != null) {
            Glide.with(binding.root.context)
                .load(imageUrl)
                .apply(
                    RequestOptions()
                    .transforms(CenterCrop(), RoundedCorners(4))
                        .placeholder(R.drawable.ic_bg_home_banner_placeholder)
                )
                .into(binding.image)
            // The callback gets the bound item and the tapped image view, because the parameter
            // typed as View receives the view.
            binding.image.setOnClickListener { view: View -> onItemClick?.invoke(item, view) }
        } else {
            // A recycled holder may still have a load or an image from an earlier item. Clearing
            // it, and removing the listener, means a URL-less item shows no stale picture and
            // cannot report the old item on a tap.
            Glide.with(binding.root.context).clear(binding.image)
            binding.image.setOnClickListener(null)
        }

        binding.executePendingBindings()
    }

    /**
     * Nothing in this class changes this flag, so the holder always answers true.
     */
    private var attached = true
    override fun isImpressionEligible(): Boolean =
        attached
}
