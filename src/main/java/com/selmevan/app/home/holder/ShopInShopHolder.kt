/*
 * Turns a shared widget layout into a horizontally scrolling grid of shops and fills it. The
 * constructor sets the padding, the margins, a two-row grid layout, the adapter and snapping. For
 * type "merchant_delivery_shop" it also makes the header image 30dp tall. bindShops then picks one
 * or two rows based on the list size and keeps the row-spacing decoration matched to that choice.
 * It also replaces the adapter data and shows the header image in place of the title.
 */
package com.selmevan.app.home.holder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.dpToPx
import com.selmevan.app.model2.ShopInShop
import com.selmevan.app.databinding.WidgetBinding
import com.selmevan.app.helper.decoration.TopSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.home.adapter.ShopInShopAdapter
import com.selmevan.app.util.AppPreferences

class ShopInShopHolder(
    val binding: WidgetBinding,
    val type: String,
    onShopClick: ((shop: ShopInShop, container: View) -> Unit)?) : BaseViewHolder<WidgetBinding>(binding) {

    private var enabled = true
    /**
     * This is kept as a field so that bindShops can remove and re-add this exact instance when the
     * row count changes.
     */
    private val rowSpacingDecoration = TopSpaceDecoration(binding.widget.binding.root.context, 6, 2)
    override fun isImpressionEligible(): Boolean =
        enabled

    init {
        val shopAdapter = ShopInShopAdapter().apply {
            itemClickListener = onShopClick
        }
        binding.widget.apply widget@{
            refreshItemDecoration(true)
            this@widget.binding.gridRecyclerView.apply {
                setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 16.dpToPx(), 0, 0)
                }
                addItemDecoration(rowSpacingDecoration)
                // The grid starts with two horizontal rows; bindShops may drop it to one.
                layoutManager = GridLayoutManager(this@widget.binding.root.context, 2, RecyclerView.HORIZONTAL, false)
                adapter = shopAdapter
                CenterSnapHelper().attachToRecyclerView(this@apply)
            }

            this@widget.binding.footerContainer.apply {
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 16.dpToPx(), 0, 16.dpToPx())
                }
            }
            if (type == "merchant_delivery_shop") {
                this@widget.binding.imageView.apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        30.dpToPx()
                    )
                }
            }
        }
    }

    fun bindShops(shopInShopList: List<ShopInShop>, isFreeDelivery: Boolean?) {

        (binding.widget.binding.gridRecyclerView.layoutManager as GridLayoutManager).apply {
            // More than six shops gives two rows, otherwise one. For example, seven shops use two
            // rows, while six or fewer use a single row.
            spanCount = if (shopInShopList.size > 6) 2 else 1
            // A single row does not need the spacing between rows
            if (spanCount == 1) {
                // This removes whichever decoration was added last, but only when more than one is
                // attached. After a two-row bind, that last decoration is rowSpacingDecoration.
                if (binding.widget.binding.gridRecyclerView.itemDecorationCount > 1) {
                    binding.widget.binding.gridRecyclerView.removeItemDecorationAt(binding.widget.binding.gridRecyclerView.itemDecorationCount -1)
                }
            } else {
                // Removing it before adding it keeps the decoration attached only once, so
                // repeated two-row binds do not stack its spacing.
                binding.widget.binding.gridRecyclerView.removeItemDecoration(rowSpacingDecoration)
                binding.widget.binding.gridRecyclerView.addItemDecoration(rowSpacingDecoration)
            }
        }
        (binding.widget.binding.gridRecyclerView.adapter as ShopInShopAdapter).setData(
            shopInShopList
        )
        binding.widget.binding.titleView.apply {
            visibility = View.GONE
        }
        binding.widget.binding.imageView.apply {
            visibility = View.VISIBLE
        }

        // Merchant delivery widgets show the merchant icon. Other widgets show the flagship
        // wording image, with the variant chosen by AppPreferences.isEnglish().
        binding.widget.binding.imageView.setImageResource(
            if (type == "merchant_delivery_shop") {
                R.drawable.ic_merchant_shop
            } else {
                if (AppPreferences.isEnglish()) {
                    R.drawable.icon_flagship_store_wording
                } else {
                    R.drawable.icon_flagship_store_wording_tc
                }
            }
        )

        binding.executePendingBindings()
    }
}
