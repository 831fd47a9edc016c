/*
 * Binds a presale product row by handing the product to the data binding and flushing it at once.
 */
package com.selmevan.app.product.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.PresaleProductBinding
import com.selmevan.app.model2.Product

class ProductViewHolder(
    private val binding: PresaleProductBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(product: Product) {
        binding.setProduct(product)
        binding.executePendingBindings()
    }

}
