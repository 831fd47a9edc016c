/*
 * Pages through coupon image URLs in a ViewPager, with one inflated image view per page whose
 * image is loaded by Glide. A null list gives zero pages.
 */
package com.selmevan.app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.selmevan.app.databinding.CouponImageBinding

/**
 * Coupon 图片 viewpager
 *
 */
class CouponImagePagerAdapter(private val images: List<String>?) : PagerAdapter() {
    override fun getCount(): Int {
        return images?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page key is the root view itself, which instantiateItem returns and destroyItem
        // removes.
        return `object` === view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflating with attach set to true adds the root to the container; it is then removed and
        // re-added, so it ends up attached once.
        val binding = CouponImageBinding.inflate(LayoutInflater.from(container.context),container,true)
        Glide.with(binding.image).load(images?.get(position)).into(binding.image)
        container.removeView(binding.root)
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }


}
