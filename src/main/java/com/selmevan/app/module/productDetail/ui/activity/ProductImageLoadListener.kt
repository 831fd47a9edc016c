/*
 * Glide listener that puts a loaded product image into the cart image view and tells the activity
 * once the view has a height. If the view is not yet measured, an ImageMeasureListener is
 * registered to make that call after layout. Otherwise onProductImageLoaded runs at once.
 */
package com.selmevan.app.module.productDetail.ui.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selmevan.app.model2.OneDayDealData
import com.selmevan.app.model2.PromoBanner
import com.selmevan.app.databinding.ProductDetailBinding

class ProductImageLoadListener(private val binding: ProductDetailBinding, val activity: ProductDetailActivity, promoBanner: PromoBanner, oneDayDeal: OneDayDealData): RequestListener<Drawable> {
    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        resource?.let {
            val imageView = binding.cartImage
            imageView.setImageDrawable(resource)
            if (imageView.measuredHeight <= 0) {
                imageView.viewTreeObserver.addOnGlobalLayoutListener(ImageMeasureListener(imageView, resource, this))
            } else {
                activity.onProductImageLoaded()
            }
        }
        // Returning false lets Glide go on to deliver the resource to its target as usual.
        return false
    }

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        return false
    }

}
