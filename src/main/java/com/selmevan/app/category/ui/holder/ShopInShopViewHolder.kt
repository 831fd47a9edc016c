package com.selmevan.app.category.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ShopInShopItemBinding
import com.selmevan.app.model2.ShopInShop

/**
 * The binding is used only to supply the root view. The click callback is kept as given.
 */
class ShopInShopViewHolder(
    binding: ShopInShopItemBinding,
    private val onShopClick: ((ShopInShop, View) -> Unit)?
): RecyclerView.ViewHolder(binding.root) {
    fun bindShopInShop(shopInShop: ShopInShop) {
        // Nothing is bound for this item.
    }
}
