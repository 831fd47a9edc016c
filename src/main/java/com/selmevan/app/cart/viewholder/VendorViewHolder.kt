/*
 * Shows one vendor: a heading with its name and product count, its total price, then a product
 * card for each product followed by one for each free gift. The container is emptied on every
 * bind, so a recycled holder never keeps another vendor's cards.
 */
package com.selmevan.app.cart.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.PaymentDeliveryMethodItemBinding
import com.selmevan.app.model2.Vendor
import com.selmevan.app.module.shoppingCart.ui.view.ProductCardView
import kotlin.math.absoluteValue

class VendorViewHolder(
    private val binding: PaymentDeliveryMethodItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(vendor: Vendor) {
        binding.container.removeAllViews()
        val context = binding.root.context
        // A null quantity shows as 0: name "A" with no count gives "A(0)".
        binding.titleView.text = "${vendor.name}(${vendor.total_product_qty ?: 0})"
        // The absolute value drops any minus sign, so a total of -12.5 shows as "$12.50". A null
        // total shows "$0.00". The decimal separator follows the default locale.
        binding.valueView.text = String.format(
            "$%.2f",
            vendor.total_price?.absoluteValue ?: 0.0f
        )
        vendor.products?.forEach {
            val productCardView = ProductCardView(context)
            productCardView.setData(it)
            binding.container.addView(productCardView)
        }
        vendor.free_gift_products?.forEach {
            val productCardView = ProductCardView(context)
            productCardView.setData(it.freebieProduct)
            binding.container.addView(productCardView)
        }
    }
}
