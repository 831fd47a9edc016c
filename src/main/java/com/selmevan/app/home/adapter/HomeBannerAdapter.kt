package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selmevan.app.R
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.common.increment
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.ImageBinding
import com.selmevan.app.model2.Banner
import com.selmevan.app.util.AppUtils
import com.selmevan.app.util.ViewHelper

/**
 * Feeds an image banner carousel. getItemCount makes the list look endless once there are two
 * banners, and onBindViewHolder folds each position back onto items with modulo. BannerViewHolder
 * sizes the image from the screen, loads it with Glide and attaches a click handler built from a
 * GenericClickHit and the adapter's listener.
 */
class HomeBannerAdapter : BaseRecyclerAdapter<Banner>() {

    // With two or more banners the list is endless so it can loop; positions wrap around the items
    override fun getItemCount() = if (items.size < 2) 1 else Int.MAX_VALUE

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BannerViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_banner,
            parent,
            false
        ) as ImageBinding
        return BannerViewHolder(
            binding,
            itemClickListener
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // With 0 or 1 banners, getItemCount reports one cell; with none, that cell stays unbound
        // because of this check.
        if (items.isNotEmpty()) {
            // With 3 banners, position 7 gives index 1, so the second banner repeats every 3
            // positions.
            val index = position % items.size
            (holder as? BannerViewHolder)?.bind(items[index], position, index)
        }
    }

    class BannerViewHolder(
        private val binding: ImageBinding,
        private val itemClickListener: ((Banner, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * index receives the adapter position and dataIndex the wrapped item index; only dataIndex
         * feeds the hit rank.
         */
        fun bind(
            banner: Banner,
            index: Int,
            dataIndex: Int
        ) {
            // The height is the first value from AppUtils.getScreenSize times 0.523, cut to an
            // Int, so every banner cell gets the same height.
            binding.image.layoutParams.height =
                (AppUtils.getScreenSize(binding.root.context)[0] * 0.523f).toInt()

            // The placeholder shows until Glide finishes loading mobile_image_url.
            Glide.with(binding.root.context)
                .load(banner.mobile_image_url)
                .apply(
                    RequestOptions().placeholder(
                        R.drawable.ic_bg_home_banner_placeholder
                    )
                )
                .into(binding.image)
            binding.image.setHitClickListener(
                GenericClickHit(
                    type = "slot",
                    value = "banner",
                    loc = "banner",
                    text = banner.name,
                    id = banner.id,
                    href = ViewHelper.buildPath(
                        banner.link
                    ),
                    rank = dataIndex.increment(),
                    target = banner.link?.let {
                        // resolveUrl runs only when the banner has a link; otherwise target is
                        // null.
                        ViewHelper.resolveUrl(binding.root.context, it)
                    }
                )
            ) { view -> itemClickListener?.invoke(banner, view) }
            binding.executePendingBindings()
        }
    }
}
