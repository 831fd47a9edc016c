/*
 * Feeds banner images into a RecyclerView using the base adapter's items and click listener.
 * onCreateViewHolder inflates the banner layout into a BannerViewHolder. onBindViewHolder maps
 * each adapter position back onto the item list, so a large item count repeats the banners in a
 * loop. Each bind loads the image with Glide and routes clicks to the listener.
 */
package com.selmevan.app.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.databinding.ImageOnlyBinding
import com.selmevan.app.model2.Banners

class BannerAdapter : BaseRecyclerAdapter<Banners>() {

    // With two or more banners the list is made endless so it can loop
    override fun getItemCount(): Int {
        // With zero or one banner the count is 1, so an empty list still has one position, which
        // onBindViewHolder leaves unbound.
        return if (items.size < 2) 1 else Int.MAX_VALUE
    }

    class BannerViewHolder(
        private val binding: ImageOnlyBinding,
        private val clickListener: ((Banners, View) -> Unit)?
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            banner: Banners
        ) {
            Glide.with(binding.root.context)
                .load(banner.filename)
                .apply(RequestOptions().placeholder(R.drawable.ic_bg_home_banner_placeholder))
                .into(binding.image)

            binding.image.setOnClickListener {
                clickListener?.invoke(banner, it)
            }

            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position wraps with modulo: three banners at position 7 give 7 % 3 = 1, the second
        // banner. The emptiness check keeps that modulo from dividing by zero.
        if (items.isNotEmpty()) {
            (holder as? BannerAdapter.BannerViewHolder)?.bind(items[position % items.size])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BannerViewHolder {
        val layoutInflater =
            LayoutInflater.from(parent.context)

        val binding = DataBindingUtil.inflate<ImageOnlyBinding>(
            layoutInflater,
            R.layout.item_category_banner,
            parent,
            false
        )
        return BannerViewHolder(binding, itemClickListener)
    }
}
