/*
 * Fills a cart product card with the title, quantity, price and image of one Product.
 */
package com.selmevan.app.module.shoppingCart.ui.view

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.selmevan.app.databinding.AbstractProductItemBinding
import com.selmevan.app.model2.Product

class ProductCardView(context: Context) : ConstraintLayout(context) {
    private var mBinding = AbstractProductItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(product: Product) {
        // The parts are joined with no separators, so brand "A", name "B" and volume "C" give
        // "ABC".
        mBinding.titleText.text = product.brand.plus(product.name).plus(product.volume)
        mBinding.subtitleText.text = "x".plus(product.adjustCartQty.toString())
        // Free items show their type name instead of a price. Other items show the absolute
        // discounted subtotal with two decimals, so -4.5 appears as "$4.50".
        mBinding.priceText.text = if (product.productType == "free") product.productTypeName else String.format("$%.2f", Math.abs(product.discounted_subtotal))
        Glide.with(mBinding.root.context).load(product.image).into(mBinding.imageView)
    }
}
