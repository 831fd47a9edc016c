/*
 * Shows shop-in-shop cards in a list or grid, colors each card from its bg_color, and reports taps
 * on the price container. The adapter keeps the RecyclerView it is attached to, and each bind
 * reads the span count from its layout manager to line up titles. A name gets two lines when any
 * shop in the same column needs two, so titles in a row start at the same height.
 */
package com.selmevan.app.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.common.calculateLineCount
import com.selmevan.app.databinding.ProductCardBinding2
import com.selmevan.app.model2.ShopInShop

class ShopInShopAdapter : BaseRecyclerAdapter<ShopInShop>() {

    /**
     * Set in onAttachedToRecyclerView, which RecyclerView calls before it binds any holder;
     * onBindViewHolder reads it.
     */
    private lateinit var mRecyclerView: RecyclerView

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopInShopAdapter.ShopInShopViewHolder {
        val binding = DataBindingUtil.inflate<ProductCardBinding2>(
            LayoutInflater.from(parent.context),
            R.layout.item_home_shop_in_shop, parent, false
        )
        return ShopInShopAdapter.ShopInShopViewHolder(
            binding,
            itemClickListener
        )
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.mRecyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ShopInShopAdapter.ShopInShopViewHolder
        viewHolder.bind(items, position, mRecyclerView)
    }

    class ShopInShopViewHolder(private val binding: ProductCardBinding2, private val onItemClick: ((product: ShopInShop, View) -> Unit)?) : RecyclerView.ViewHolder(binding.root) {
        fun bind(shopInShopList: List<ShopInShop>, position: Int, recyclerView: RecyclerView) {
            // Any layout manager other than GridLayoutManager counts as a single column, so one
            // long name anywhere gives every card two lines.
            val spanCount = if (recyclerView.layoutManager is GridLayoutManager) {
                (recyclerView.layoutManager as GridLayoutManager).spanCount
            } else {
                1
            }
            val shopInShop = shopInShopList[position]

            // Force all shop in shop name to span 2 lines once if 1 of the shop in shop requires 2 line name
            // Make sure title start at same level if possible
            binding.name.post {
                // This runs in a post, so it executes after the current layout pass, when the name view
                // has its size for measuring lines.
                var moreThan1LineLeft = false
                var moreThan1LineRight = false
                // Even indices are the left column and odd indices the right. With span 2, a long
                // name at index 1 only sets the right flag, so position 1 gets 2 lines and
                // position 0 stays at 1.
                shopInShopList.forEachIndexed { index, shop ->
                    if (binding.name.calculateLineCount(shop.name) > 1) {
                        // Once a flag is true it stays true for the rest of the scan.
                        moreThan1LineLeft = when {
                            moreThan1LineLeft -> true
                            spanCount == 1 -> true
                            index % 2 == 0 -> true
                            else -> false
                        }
                        moreThan1LineRight = when {
                            moreThan1LineRight -> true
                            spanCount == 1 -> true
                            index % 2 == 0 -> false
                            else -> true
                        }
                    }
                }
                val moreThan1Line =
                    if (moreThan1LineLeft && (spanCount == 1 || position % 2 == 0)) {
                        true
                    } else {
                        moreThan1LineRight && (spanCount == 1 || position % 2 == 1)
                    }

                // Writes only when the value differs, so binding a card that is already correct
                // leaves the view untouched.
                if (moreThan1Line && binding.name.maxLines != 2 || !moreThan1Line && binding.name.maxLines != 1) {
                    binding.name.maxLines = if (moreThan1Line) 2 else 1
                }
                if (moreThan1Line && binding.name.minLines != 2 || !moreThan1Line && binding.name.minLines != 1) {
                    binding.name.minLines = if (moreThan1Line) 2 else 1
                }
            }

            binding.setProduct(shopInShop)
            // A null color uses the white resource and a blank one falls back to white. Any other
            // string goes to Color.parseColor, so it must be in a format that method accepts, such
            // as #RRGGBB.
            if (shopInShop.bg_color == null) {
                binding.card.setCardBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.white))
            } else {
                val color = if (!shopInShop.bg_color.isNullOrBlank()) {
                    shopInShop.bg_color
                } else {
                    "#ffffff"
                }
                binding.card.setCardBackgroundColor(Color.parseColor(color))
            }
            // Only the price container reports clicks, not the whole card.
            binding.priceContainer.setOnClickListener {
                onItemClick?.invoke(
                    shopInShop,
                    it
                )
            }
            binding.executePendingBindings()
        }
    }
}
