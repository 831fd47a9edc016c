/*
 * Holds a cart divider row that takes no data; bind() is a no-op, so the layout stays as inflated.
 */
package com.selmevan.app.cart.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ShoppingCartProductDividerBinding

class PlaceholderViewHolder(binding: ShoppingCartProductDividerBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind() = Unit

}
