/*
 * Lists products in one card layout chosen by the card type given at construction: WIDGET_PRODUCT
 * uses the one-day-deal card with ProductViewHolder, and any other value uses the item card with
 * ProductCartViewHolder. Binding casts the holder to the class that onCreateViewHolder made, so
 * the two must agree. updateProducts swaps in a new list with its price and badge flags, and
 * always stores the analytics hit that each bind receives as config.
 */
package com.selmevan.app.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.databinding.OneDayDealProductItemBinding
import com.selmevan.app.databinding.ItemProductBinding
import com.selmevan.app.home.holder.ProductViewHolder
import com.selmevan.app.model2.Product
import com.selmevan.app.product.adapter.holder.ProductCartViewHolder

class ProductListAdapter constructor(
    private var productCardType: ProductCardType = ProductCardType.SEARCH_PRODUCT,
    private var showPrice: Boolean = false,
    private var showBadge: Boolean = false
) :
    ImpressionTrackingAdapter<Product>() {

    private var extraItemCount: Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each bind gets position + 1, so rows are counted from 1.
        if (productCardType == ProductCardType.WIDGET_PRODUCT) {
            (holder as ProductViewHolder)
                .bind(items[position], showPrice, showBadge, position+1, config)
        }else {
            (holder as ProductCartViewHolder)
                .bind(items[position], showPrice, showBadge, position+1, config)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(productCardType){
            ProductCardType.WIDGET_PRODUCT -> {
                val productBinding = OneDayDealProductItemBinding.inflate(inflater, parent, false)
                ProductViewHolder(productBinding, itemClickListener)
            }
            else -> {
                val productBinding = ItemProductBinding.inflate(inflater, parent, false)
                ProductCartViewHolder(productBinding, itemClickListener, null, null, null, null, null)
            }
        }
    }

    override fun getHeaderCount(): Int {
        return extraItemCount
    }

    fun updateProducts(
        productList: List<Product>,
        showPrice: Boolean = false,
        showBadge: Boolean = false,
        ecHit: EcommerceProductActionHit
    ) {
        // A list equal to the current one is skipped unless the adapter is empty, and the new
        // flags are skipped with it. For example, calling again with the same products and
        // showPrice true leaves showPrice unchanged.
        if (items != productList || items.isEmpty()) {
            items = productList.toMutableList()
            this.showPrice = showPrice
            this.showBadge = showBadge
            notifyDataSetChanged()
        }
        // This is set outside the check, so the hit changes even when the list does not. Rows that
        // are already bound keep the old hit until they are bound again.
        config = ecHit
    }
}
