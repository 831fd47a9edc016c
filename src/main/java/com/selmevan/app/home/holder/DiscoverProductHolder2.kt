/*
 * Shows a titled, horizontally scrolling list of discover products. The constructor sets up the
 * adapter, a horizontal layout, 12-unit right spacing and centre snapping only once. bindProducts
 * then sets the title from the widget type and hides the whole container when the list is empty.
 * It also gives the adapter a tracking hit labelled with that widget type and passes it the
 * products.
 */
package com.selmevan.app.home.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.model2.DiscoverProduct
import com.selmevan.app.databinding.ScrollableListBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.home.adapter.ProductAdapter

class DiscoverProductHolder2(
    val binding: ScrollableListBinding,
    onProductClick: ((product: DiscoverProduct, container: View) -> Unit)?
) : BaseViewHolder<ScrollableListBinding>(binding) {

    private var enabled = true
    override fun isImpressionEligible(): Boolean =
        enabled

    init {
        val productAdapter = ProductAdapter().apply {
            itemClickListener = onProductClick
        }
        binding.apply {
            itemList.adapter = productAdapter
            itemList.layoutManager = LinearLayoutManager(root.context, RecyclerView.HORIZONTAL, false)
            // This spacing decoration is added once here and not in bind, so rebinding never
            // stacks extra gaps.
            itemList.addItemDecoration(RightSpaceDecoration(itemList.context, 12))
            CenterSnapHelper().attachToRecyclerView(binding.itemList)
        }
    }

    fun bindProducts(discoverProductList: List<DiscoverProduct>, widgetType: String) {
        binding.setTitle(widgetType)
        if (discoverProductList.isNotEmpty()) {
            binding.container.visibility = View.VISIBLE
        } else {
            binding.container.visibility = View.GONE
        }
        (binding.itemList.adapter as ProductAdapter).apply {
            // The adapter cast works only because init installed a ProductAdapter. The hit is
            // assigned before setData, so it is already the adapter's config when the new list
            // arrives. For widgetType "deals" the hit carries eclsType "slot" and eclsName
            // "deals".
            config =
                EcommerceProductActionHit(eclsType = "slot",
                    eclsName = widgetType
                )
            setData(discoverProductList)
        }
        binding.executePendingBindings()
    }
}
