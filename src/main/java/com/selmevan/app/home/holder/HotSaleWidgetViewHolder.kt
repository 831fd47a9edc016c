/*
 * Feeds two product lists to a combined hot/sale widget. Index 0 holds the best sellers and index
 * 1 the top deals, so the outer list needs at least two entries. Each list is set only while the
 * stored copy is empty, so later binds do not replace products already shown. The widget is shown
 * only if either incoming list has 12 or more products.
 */
package com.selmevan.app.home.holder

import android.view.View
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.HotSaleWidgetBinding
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.Product

class HotSaleWidgetViewHolder (val binding: HotSaleWidgetBinding,
                               hotProductListener: ((Product) -> Unit)?,
                               saleProductListener: ((Product) -> Unit)?,
                               selectSaleListener: ((Boolean) -> Unit)?) :
    BaseViewHolder<HotSaleWidgetBinding>(binding) {

    override fun isImpressionEligible(): Boolean = true

    private var topDeals = listOf<Product>()
    private var bestSellers = listOf<Product>()

    init {
        binding.widget.apply {
            hotProductItemClickListener = hotProductListener
            saleProductItemClickListener = saleProductListener
            selectSaleWidgetListener = selectSaleListener
        }
    }

    fun bindSaleWidgets(products: List<List<Product>>?, widget: HomeWidget?) {
        if (products != null) {
            // An empty list that was received earlier is retried on the next bind.
            if (bestSellers.isEmpty()) {
                bestSellers = products[0]
                binding.widget.setHotProducts(bestSellers, EcommerceProductActionHit(null, "slot", "best_sellers"))
            }

            if (topDeals.isEmpty()) {
                topDeals = products[1]
                // The tracking id falls back to "top_deals" when the widget or its id is null.
                binding.widget.setSaleProducts(topDeals, EcommerceProductActionHit(null, "slot", widget?.id ?: "top_deals"), widget?.title)
            }
            if (products[0].size >= 12 || products[1].size >= 12) {
                binding.container.visibility = View.VISIBLE
            } else {
                binding.container.visibility = View.GONE
            }
        }
        binding.executePendingBindings()
    }
}
