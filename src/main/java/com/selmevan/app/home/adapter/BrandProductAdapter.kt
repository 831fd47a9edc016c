/*
 * Shows brand products in a RecyclerView with one item layout. Each cell is a ProductHolder built
 * with the adapter's click listener and config, and each position maps straight to items with no
 * offset.
 */
package com.selmevan.app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.base.ImpressionTrackingAdapter
import com.selmevan.app.databinding.ConstraintImageTextBinding
import com.selmevan.app.home.holder.ProductHolder
import com.selmevan.app.model2.Product

class BrandProductAdapter: ImpressionTrackingAdapter<Product>() {
    private var spanCount = 0
    /**
     * Returns spanCount, which stays 0 in the shown code, so no leading cells count as headers.
     */
    override fun getHeaderCount(): Int {
        return spanCount
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        // The cast assumes item_discover_brand_product generates ConstraintImageTextBinding; any
        // other binding class throws ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_discover_brand_product,
            parent,
            false
        ) as ConstraintImageTextBinding
        // The config reference is taken once here, so a config assigned later does not reach this
        // holder.
        return ProductHolder(binding, itemClickListener, config)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as ProductHolder).bindProduct(items[position])
    }

}
