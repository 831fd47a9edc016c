/*
 * Shows one banner slot in a RecyclerView list, drawing a plain banner or a campaign's floating
 * banner into the same image view. A tap is sent to the callback for whichever item was bound.
 * bind sets the click listener and the image URL through the binding object.
 */
package com.selmevan.app.delivery.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ImageUrlBindingBase
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.CampaignDetail

class BannerViewHolder(
    private val binding: ImageUrlBindingBase,
    private val onItemClick: ((banner: Banner) -> Unit)?,
    private val onFloatingBannerClick: ((url: CampaignDetail) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun getBinding() : ImageUrlBindingBase {
        return binding
    }

    fun bind(banner: Banner?, campaignDetail: CampaignDetail?) {

        banner?.let {
            binding.imageView.setOnClickListener {
                onItemClick?.invoke(banner)
            }
            getBinding().setImageUrl(banner.mobile_image_url)
        }

        // If both arguments are non-null, this listener replaces the banner one, so only the
        // campaign callback fires, and the campaign's image replaces the banner's.
        campaignDetail?.let {
            binding.imageView.setOnClickListener {
                campaignDetail.let {
                    onFloatingBannerClick?.invoke(campaignDetail)
                }
            }
            getBinding().setImageUrl(campaignDetail.floating_banners?.app)
        }

        // Flushes pending bindings now, so a recycled holder shows the new image before layout and
        // not the previous one.
        binding.executePendingBindings()
    }
}
