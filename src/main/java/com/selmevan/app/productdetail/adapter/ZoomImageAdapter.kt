/*
 * Supplies a ViewPager with one zoomable page per image URL, loading each image with Glide.
 * instantiateItem returns the page root as its key, which isViewFromObject matches by identity and
 * destroyItem removes. A null list yields zero pages.
 */
package com.selmevan.app.productdetail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.selmevan.app.databinding.ProductDetailZoomImageBinding

class ZoomImageAdapter(private val imageUrls: List<String>?) : PagerAdapter() {

    /**
     * Read at click time, so it can be set after pages exist.
     */
    var onImageClick: (() -> Unit)? = null

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return o === view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return imageUrls?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ProductDetailZoomImageBinding.inflate(LayoutInflater.from(container.context), container, true)

        Glide.with(binding.photoView)
                .load(imageUrls?.get(position)).into(binding.photoView)

        binding.photoView.setOnClickListener {
            onImageClick?.invoke()
        }

        // inflate with attach true has already added the root; it is detached first because
        // addView throws for a view that still has a parent.
        container.removeView(binding.root)
        container.addView(binding.root)
        return binding.root
    }
}
