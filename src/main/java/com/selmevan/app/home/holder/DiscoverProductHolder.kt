/*
 * Binds one discover product image and reports taps as ecommerce click hits. Each bind loads the
 * image through Glide at a fixed scaled size. It then builds a fresh hit from the product's click
 * sku and the slot fields of the passed ecHit, and attaches that hit with the click callback
 * through setHitClickListener.
 */
package com.selmevan.app.home.holder

import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.model2.DiscoverProduct
import com.selmevan.app.databinding.ImageLayoutBinding
import com.selmevan.app.util.AppUtils

class DiscoverProductHolder(val binding: ImageLayoutBinding, private val onProductClick: ((DiscoverProduct, View) -> Unit)?): BaseViewHolder<ImageLayoutBinding>(binding) {

    fun bindDiscoverProduct(discoverProduct: DiscoverProduct, ecHit: EcommerceProductActionHit) {
        binding.setItem(discoverProduct)
        // When image is null, no load is started.
        discoverProduct.image?.let {
            val glide = Glide.with(binding.root.context)
            if (it.contains("gif")) {
                glide.asGif()
            }
            glide.load(it).apply(RequestOptions().override(AppUtils.scaleBy375Design(binding.root.context, 180), AppUtils.scaleBy375Design(binding.root.context, 140))).into(binding.imageView)
        }

        // Only eclsType and eclsName are copied from ecHit; the sku list holds just this product.
        val eHit = EcommerceProductActionHit(sku = listOf(discoverProduct.toECClickSkuHit()), eclsType = ecHit.eclsType, eclsName = ecHit.eclsName).also {
            it.name = "ec:click"
        }

        binding.layout.setHitClickListener(eHit) {
            onProductClick?.invoke(discoverProduct, it)
        }

        binding.executePendingBindings()
    }

    override fun isImpressionEligible(): Boolean = true
}
