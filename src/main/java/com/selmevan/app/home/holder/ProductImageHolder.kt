/*
 * Shows one product by loading its image_path into the image view with Glide. Nothing else in the
 * binding is set here.
 */
package com.selmevan.app.home.holder

import com.bumptech.glide.Glide
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.model2.SuperMondayProduct
import com.selmevan.app.databinding.SuperMondayBinding2

class ProductImageHolder(
    val binding: SuperMondayBinding2
) : BaseViewHolder<SuperMondayBinding2>(binding) {

    private var enabled = true
    override fun isImpressionEligible(): Boolean =
        enabled

    fun bindProduct(product: SuperMondayProduct) {
        Glide.with(binding.root.context).load(product.image_path).into(binding.image)
    }
}
