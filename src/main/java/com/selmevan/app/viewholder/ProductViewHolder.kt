/*
 * Binds a wish-list product row: the product and the add-to-cart flag go into the binding, and the
 * volume label is always shown. Taps on the action layout go to onProductClick and taps on the
 * share button go to onSecondaryClick, each with the tapped view. A null callback ignores the tap.
 */
package com.selmevan.app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.model2.Product
import com.selmevan.app.databinding.ItemWishProductBinding

class ProductViewHolder (private val binding: ItemWishProductBinding, private val onProductClick: ((item: Product, view: View) -> Unit)?, private val onSecondaryClick: ((item: Product, view: View) -> Unit)?): RecyclerView.ViewHolder(binding.root) {

    fun bind(product: Product, showAddToCart: Boolean) {
        binding.setProduct(product)
        binding.setShowAddToCart(showAddToCart)
        binding.actionLayout.setOnClickListener {
            onProductClick?.invoke(product, it)
        }
        binding.shareButton.setOnClickListener {
            onSecondaryClick?.invoke(product, it)
        }
        binding.volumeLabel.bind(product, visible = true)
        binding.executePendingBindings()
    }

}
