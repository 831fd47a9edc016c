/*
 * Binds one category as a titled widget made of a horizontally snapping product list and a
 * view-more button. The product adapter and its click callback are fixed once in init.
 * bindCategory sets the title and wires the button to log an analytics click and then call
 * clickListener. It also pushes the category's products with an ecommerce hit that names the list.
 */
package com.selmevan.app.category.ui.holder

import android.view.View
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.databinding.CategoryItemBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.Product
import com.selmevan.app.product.adapter.ProductCardType
import com.selmevan.app.product.adapter.ProductListAdapter
import com.selmevan.app.util.ViewHelper

class CategoryWidgetViewHolder(
    val binding: CategoryItemBinding,
    productClickListener: ((Product, View) -> Unit)?,
    categoryClickListener: ((Category?) -> Unit)?
) : BaseViewHolder<CategoryItemBinding>(binding) {

    /**
     * Mutable so it can be replaced after construction. The button lambda reads it at click time,
     * so a new value applies without rebinding.
     */
    var clickListener: ((Category?) -> Unit)? = categoryClickListener
    override fun isImpressionEligible(): Boolean = true

    init {
        val adapter = ProductListAdapter(
            ProductCardType.WIDGET_PRODUCT
        )

        adapter.itemClickListener = productClickListener

        binding.widgetView.binding.gridRecyclerView.apply {
            this.adapter = adapter
            addItemDecoration(
                RightSpaceDecoration(
                    context,
                    6
                )
            )
            CenterSnapHelper().attachToRecyclerView(this)
        }
    }

    fun bindCategory(category: Category?, eclsName: String) {
        binding.setCategoryName(category?.name)

        // Rebuilt on every bind so the logged fields follow the current category. A null category
        // still logs, and the string templates then produce values such as category-null.
        binding.widgetView.buttonClickListener = {
            AnalyticsTracker.fireGenericClick(
                GenericClickHit(
                    type = "slot",
                    loc = "category-${category?.id}",
                    grp = "slot",
                    value = category?.name,
                    id = category?.id,
                    coordinate = ViewHelper.buildPath("category/group/${category?.url_key}"),
                    text = binding.root.context.getString(R.string.home_widget_view_more_button),
                ),
                ViewHelper.getScreenTitle(binding.root.context) ?: "",
                binding.root.getScrolledOffset()[0]
            )
            clickListener?.invoke(category)
        }

        // updateProducts runs only when the category and its products are both non-null. For
        // example, eclsName Home and url_key shoes give the list name Category | Home | shoes.
        category?.products?.let {
            (binding.widgetView.binding.gridRecyclerView.adapter as ProductListAdapter).updateProducts(
                it,
                ecHit = EcommerceProductActionHit(
                    eclsType = "category",
                    eclsName = String.format("Category | %s | %s", eclsName, category.url_key)
                )
            )
        }
        // Applies pending data-binding changes, such as the category name, right away instead of
        // on the next frame.
        binding.executePendingBindings()
    }
}
