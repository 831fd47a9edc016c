/*
 * Binds a product card whose taps both fire an ecommerce click hit and call onProductClick with
 * the product and the tapped view.
 */
package com.selmevan.app.home.holder

import android.view.View
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.model2.Product
import com.selmevan.app.databinding.ConstraintImageTextBinding
import com.selmevan.app.util.ViewHelper

class ProductHolder(val binding: ConstraintImageTextBinding, private val onProductClick: ((Product, View) -> Unit)?, private val ecHit: EcommerceProductActionHit): BaseViewHolder<ConstraintImageTextBinding>(binding) {

    fun bindProduct(product: Product) {
        binding.setProduct(product)
        // ecHit is fixed per holder and supplies only the slot type and name; the sku hits come
        // from the product bound now, so the hit is rebuilt on every bind.
        val eHit = EcommerceProductActionHit(ViewHelper.toSkuHits(product, "ec:click"), ecHit.eclsType, ecHit.eclsName).also {
            it.name = "ec:click"
        }
        binding.root.setHitClickListener(eHit) {
            onProductClick?.invoke(product, it)
        }
        binding.executePendingBindings()
    }

    override fun isImpressionEligible(): Boolean = true
}
