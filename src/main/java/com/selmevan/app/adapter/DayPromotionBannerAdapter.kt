/*
 * Shows promotion banners as a list of data-bound rows, one inflated layout per
 * MemberDayPromoBanner. onCreateViewHolder builds each holder with the shared item click listener,
 * and bind then wires a tap on that row's icon back to the banner the row currently shows.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ImageCaptionBinding
import com.selmevan.app.model2.MemberDayPromoBanner

class DayPromotionBannerAdapter : BaseRecyclerAdapter<MemberDayPromoBanner>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
            (holder as BannerViewHolder).bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ImageCaptionBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_member_day_promotion_banner,
                parent,
                false
        )
        // The listener value is read once here, so a holder keeps whatever itemClickListener held
        // when it was created; assigning a new one later does not reach rows that already exist.
        return BannerViewHolder(binding, itemClickListener)
    }

    class BannerViewHolder(
            private val binding: ImageCaptionBinding,
            private val listener: ((MemberDayPromoBanner, View) -> Unit)?
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(banner: MemberDayPromoBanner) {
            // Only mobile_image is handed to the layout, as its caption.
            binding.setCaption(banner.mobile_image)
            binding.icon.setOnClickListener {
                listener?.invoke(banner, it)
            }
            // Applying the binding immediately keeps a recycled row from briefly showing the
            // previous banner's image.
            binding.executePendingBindings()
        }
    }
}
