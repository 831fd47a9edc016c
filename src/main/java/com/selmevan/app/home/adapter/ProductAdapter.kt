/*
 * Shows discover products with one layout and binds each position straight to items. The adapter's
 * config is passed to DiscoverProductHolder on every bind.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.databinding.ImageLayoutBinding
import com.selmevan.app.home.holder.DiscoverProductHolder
import com.selmevan.app.model2.DiscoverProduct

class ProductAdapter : ImpressionTrackingAdapter<DiscoverProduct>() {
    private var spanCount = 0
    /**
     * Returns spanCount, which remains 0 in the shown code, so no cells count as headers.
     */
    override fun getHeaderCount(): Int {
        return spanCount
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DiscoverProductHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // The cast requires item_discover_product to generate ImageLayoutBinding; any other
        // binding class throws ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_discover_product, parent, false) as ImageLayoutBinding
        // Unlike config, the click listener is fixed when the holder is built.
        return DiscoverProductHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as DiscoverProductHolder).bindDiscoverProduct(items[position], config)
    }

}
