/*
 * Shows a list of products followed by one footer cell, which binds an icon widget with a fixed
 * key and a localized swipe hint. bindProducts replaces the product list and the tracking config.
 * getItemCount adds the footer, and getItemViewType marks the last position as the footer.
 * onCreateViewHolder and onBindViewHolder then pick the holder by that type. With no header,
 * positions 0 until items.size map straight to items.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.databinding.HealthBeautyFooterBinding
import com.selmevan.app.databinding.OneDayDealProductItemBinding
import com.selmevan.app.home.holder.IconWidgetViewHolder
import com.selmevan.app.home.holder.ProductViewHolder
import com.selmevan.app.model2.Product

class HealthBeautyAdapter2 : ImpressionTrackingAdapter<Product>() {

    private var headerCount: Int = 0
    private var productViewType: Int = 0 // Product view type
    private val footerViewType: Int = 2 // Footer view type
    /**
     * Drives both the extra count in getItemCount and the footer check in getItemViewType; with 3
     * products, itemCount is 4 and position 3 is the footer.
     */
    private val footerCount: Int = 1

    /**
     * Passed into each ProductViewHolder when it is created, so it must be set before the list
     * inflates its cells; later changes do not reach existing holders.
     */
    var onItemClick: ((productVariantId: Product, View) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size + footerCount
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            itemCount - 1 -> if (footerCount > 0) footerViewType else productViewType
            else -> productViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                // headerCount is 0 here, so position indexes items as it is.
                holder.bind(product = items[position], ecHit = config)
            }
            is IconWidgetViewHolder -> {
                holder.bind("beauty_secrets", holder.binding.root.context.getString(R.string.general_slide_left_to_see_all))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            footerViewType -> {
                val binding = HealthBeautyFooterBinding.inflate(layoutInflater, parent, false)
                IconWidgetViewHolder(binding)
            }
            else -> {
                val binding = OneDayDealProductItemBinding.inflate(layoutInflater, parent, false)
                ProductViewHolder(binding, onItemClick)
            }
        }
    }

    override fun getHeaderCount(): Int {
        return headerCount
    }

    /**
     * An equal list skips notifyDataSetChanged, but config is still replaced, so holders already
     * bound keep the old config until they are bound again. An empty productList while items is
     * empty still notifies.
     */
    fun bindProducts(productList: List<Product>, ecommerceProductActionHit: EcommerceProductActionHit) {
        // only reset items when the list changed or no items were set before
        if (productList != items || items.isEmpty()) {
            items = productList.toMutableList()
            notifyDataSetChanged()
        }

        this.config = ecommerceProductActionHit
    }
}
