/*
 * Shows a live banner header at position 0 followed by the products of a live widget section.
 * bindSection stores the widget for the header, swaps in its products when they differ, and
 * replaces the tracking config. Binding then offsets product positions by headerCount. The header
 * is always counted, so itemCount is never below 1.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.databinding.LiveWidgetHeaderBinding
import com.selmevan.app.databinding.OneDayDealProductItemBinding
import com.selmevan.app.home.holder.LiveBannerViewHolder
import com.selmevan.app.home.holder.ProductViewHolder
import com.selmevan.app.model2.LiveWidget
import com.selmevan.app.model2.LiveWidgetContent
import com.selmevan.app.model2.Product

class OneDayDealAdapter : ImpressionTrackingAdapter<Product>() {

    private var productViewType: Int = 0
    private var productSection: LiveWidget? = null
    private var headerCount: Int = 1
    private val headerViewType: Int = 1
    var onHeaderClick: ((liveWidgetContent: LiveWidgetContent) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size + headerCount
    }

    /**
     * Only position 0 is the header; with 2 products, positions 1 and 2 are products and read
     * items[0] and items[1].
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> headerViewType
            else -> productViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                // Subtracting headerCount turns the adapter position into an index into items.
                holder.bind(items[position - headerCount], ecHit = config)
            }
            is LiveBannerViewHolder -> {
                holder.bind(productSection?.content)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The header reports taps through onHeaderClick, while products use the base adapter's
            // itemClickListener; both are captured at creation.
            headerViewType -> LiveBannerViewHolder(LiveWidgetHeaderBinding.inflateLiveWidget(layoutInflater, parent, false), onHeaderClick)
            else -> ProductViewHolder(OneDayDealProductItemBinding.inflate(layoutInflater, parent, false), itemClickListener)
        }
    }

    override fun getHeaderCount(): Int {
        return headerCount
    }

    fun bindSection(liveWidget: LiveWidget?, ecommerceProductActionHit: EcommerceProductActionHit) {
        productSection = liveWidget
        // A null widget yields an empty list, leaving only the header, which then binds null
        // content.
        val section = liveWidget?.products ?: listOf()

        // only reset items when the list changed or no items were set before
        if (section != items || items.isEmpty()) {
            items = section.toMutableList()
            notifyDataSetChanged()
        }

        // Replacing config does not trigger a rebind; bound products keep the previous config
        // until they are bound again.
        this.config = ecommerceProductActionHit
    }
}
