/*
 * Shows a header placeholder followed by thematic products, with every product shifted one row
 * down. Once the list is non-empty, getItemCount records one extra item, and getHeaderCount
 * reports it to the impression-tracking base. The header takes its click handler when it is
 * created, so setOnHeaderClick must be called before that for the header to respond. Product rows
 * get a fresh thematic slot hit on every bind.
 */
package com.selmevan.app.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.databinding.OneDayDealProductItemBinding
import com.selmevan.app.databinding.ItemThematicProductPlaceHolderBinding
import com.selmevan.app.home.holder.ProductViewHolder
import com.selmevan.app.model2.Product
import com.selmevan.app.product.adapter.holder.CheckableViewHolder
import com.selmevan.app.util.ViewHelper

class ThematicProductAdapter : ImpressionTrackingAdapter<Product>() {

    private var extraItemCount = 0
    private var onHeaderClick: (() -> Unit)? = null
    private val headerViewType = 0
    private val productViewType = 1

    override fun getItemCount(): Int {

        // With two products this returns 3 and sets the header count to 1. An empty list returns 0
        // and leaves the header count as it was.
        return if (items.isEmpty()) {
            0
        } else {
            setExtraItemCount(1)
            1 + items.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> headerViewType
            else -> productViewType
        }
    }

    fun setExtraItemCount(extraItemCount: Int) {
        this.extraItemCount = extraItemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Row 0 is the header and needs no binding here. Its click handler was given when it was
        // created. Each product bind builds a new "thematic" slot hit.
        if (position > 0) {
            (holder as ProductViewHolder).bind(
                items[position - 1],
                ecHit = EcommerceProductActionHit(ViewHelper.toSkuHits(items[position - 1], "ec:click"),
                    "slot","thematic"
                )
            )
        }
    }

    fun setOnHeaderClick(onHeaderClick: (() -> Unit)?) {
        this.onHeaderClick = onHeaderClick
    }

    /**
     * Copies the list into items and redraws every row.
     */
    fun setThematicProducts(thematicProductList: List<Product>) {
        items = thematicProductList.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Every position other than 0 gets the product card. Row 0 gets the placeholder with
        // whatever header click handler is set at that moment.
        return if (viewType == productViewType){
            val productBinding = OneDayDealProductItemBinding.inflate(inflater, parent, false)
            ProductViewHolder(productBinding, itemClickListener)
        } else {
            val productBinding = ItemThematicProductPlaceHolderBinding.inflate(inflater, parent, false)
            CheckableViewHolder(productBinding, onHeaderClick)
        }
    }

    override fun getHeaderCount(): Int {
        return extraItemCount
    }
}
