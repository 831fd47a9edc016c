/*
 * Shows a ViewPager one image page for each entry of a nullable list, loading each entry's normal
 * URL with Glide and reporting taps with the whole list and the tapped index. The pager calls
 * instantiateItem to add a page and destroyItem to remove it. The root view returned for a page
 * also serves as that page's key, and isViewFromObject compares the two by identity.
 */
package com.selmevan.app.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.selmevan.app.databinding.ItemProductDetailImageBinding
import com.selmevan.app.model2.ProductDetailImage

class ProductImagePagerAdapter (private val images: List<ProductDetailImage>?): PagerAdapter() {

    var onItemClickListener: ((images: List<ProductDetailImage>?, position: Int) -> Unit)? = null

    override fun getCount(): Int {
        // A null list counts as zero pages, so the pager shows nothing.
        return images?.size?:0
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any){
        container.removeView(`object` as View)
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return o === view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemProductDetailImageBinding.inflate(LayoutInflater.from(container.context), container, true)
        binding.image.setOnClickListener {
            onItemClickListener?.invoke(images, position)
        }
        Glide.with(binding.image).load(images?.get(position)?.normal).into(binding.image)
        // Inflating with attachToParent true has already added the root, so it is removed and
        // added once more; this leaves exactly one copy of it in the container.
        container.removeView(binding.root)
        container.addView(binding.root)
        return binding.root
    }
}
