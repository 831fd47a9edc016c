/*
 * Binds a six-product thematic slot into a horizontal list backed by MiniThematicAdapter. The
 * constructor installs the adapter, layout and spacing once. Each bind sets the adapter's
 * analytics config and click callbacks. Then, only for a non-null entity, it copies widgetId,
 * variant, the display slot and the products into the adapter.
 */
package com.selmevan.app.home.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.RecyclerLayoutBinding2
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.home.adapter.MiniThematicAdapter
import com.selmevan.app.model2.DynamicDisplaySixProduct
import com.selmevan.app.model2.Product

class ThematicProductViewHolder(
    val binding: RecyclerLayoutBinding2,
    private val onTitleClick: ((String?) -> Unit)?,
    private val onProductClick: ((Product, View) -> Unit)?,
) : BaseViewHolder<RecyclerLayoutBinding2>(binding) {
    /**
     * Starts true and is not changed in this class, so isImpressionEligible reports true.
     */
    private var enabled: Boolean = true

    /**
     * Runs once per holder, so reused holders keep one adapter and one 12-unit spacing decoration
     * instead of adding more on each bind.
     */
    init {
        binding.list.apply {
            adapter = MiniThematicAdapter()
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(RightSpaceDecoration(context, 12))
            isNestedScrollingEnabled = false
        }
    }

    override fun isImpressionEligible(): Boolean = enabled

    fun bind(entity: DynamicDisplaySixProduct?) {
        // This cast relies on init having installed a MiniThematicAdapter.
        val adapter = binding.list.adapter as MiniThematicAdapter
        // eclsName uses the title this bind sets below, or the kept title when entity is null.
        adapter.config =
            EcommerceProductActionHit(
                eclsType = "slot",
                eclsName = if (entity != null) entity.widgetId else adapter.titleText,
            )
        // Callbacks are reassigned on every bind, including when the entity is null.
        adapter.onHeaderClick = onTitleClick
        adapter.onItemClick = onProductClick
        entity?.also {
            // The adapter's title text takes widgetId, the same value used for eclsName above.
            adapter.titleText = it.widgetId
            adapter.subtitleText = it.variant
            adapter.thematicInfo = it.dynamicDisplaySlot
            // A null product list leaves the adapter's earlier data in place.
            it.products?.let { list -> adapter.setData(list) }
        }
        binding.executePendingBindings()
    }
}
