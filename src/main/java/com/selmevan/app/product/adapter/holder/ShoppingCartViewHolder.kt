/*
 * Binds the presale list header by handing the shopping cart to the data binding and applying it
 * immediately.
 */
package com.selmevan.app.product.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.PresalesProductHeaderBinding
import com.selmevan.app.model2.ShoppingCart

class ShoppingCartViewHolder(
    private val binding: PresalesProductHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(shoppingCart: ShoppingCart) {
        binding.setHeader(shoppingCart)
        binding.executePendingBindings()
    }
}
