/*
 * Binds a product to its row and forwards taps on the price layout to the optional callback.
 */
package com.selmevan.app.checkout.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.OrderDetailProductBinding
import com.selmevan.app.model2.Product

/**
 * ViewHolder for product items in the order list
 */
class ProductViewHolder(
    private val binding: OrderDetailProductBinding,
    val onProductClick: ((Product, View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind product data to the view
     */
    fun bind(product: Product) {
        binding.setProduct(product)

        with(binding.priceLayout) {
            setOnClickListener {
                if (product.is_visible) {
                    // Only visible products respond; the view passed is the price layout itself,
                    // because this refers to it inside with.
                    onProductClick?.invoke(product, this)
                }
            }
        }
    }
}
