package com.selmevan.app.category.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.BR
import com.selmevan.app.databinding.ShopInShopItemBinding
import com.selmevan.app.model2.ShopInShop

/**
 * The shop's cell: its name and logo, and a tap on it hands the shop to the click callback.
 */
class ShopInShopViewHolder(
    private val binding: ShopInShopItemBinding,
    private val onShopClick: ((ShopInShop, View) -> Unit)?
): RecyclerView.ViewHolder(binding.root) {
    fun bindShopInShop(shopInShop: ShopInShop) {
        binding.setVariable(BR.name, shopInShop.name)
        binding.setVariable(BR.imageUrl, shopInShop.logo_1_image)
        binding.container.setOnClickListener { onShopClick?.invoke(shopInShop, it) }
        binding.executePendingBindings()
    }
}
