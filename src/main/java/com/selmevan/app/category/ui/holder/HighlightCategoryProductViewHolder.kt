/*
 * Shows one highlight category as a horizontal product row. bindHighlight gives
 * HighlightCategoryAdapter the header, footer and product callbacks, an analytics hit naming the
 * category, and the product list, then applies the bindings at once.
 */
package com.selmevan.app.category.ui.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.HighlightCategoryListBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.model2.Category
import com.selmevan.app.model2.Product
import com.selmevan.app.category.adapter.HighlightCategoryAdapter

class HighlightCategoryProductViewHolder(
    val binding: HighlightCategoryListBinding,
    private var onCategoryClick: ((Category, View) -> Unit)?,
    private var onCategoryViewClick: ((Category, View) -> Unit)?,
    private var onProductClick: ((Product, View) -> Unit)?
): BaseViewHolder<HighlightCategoryListBinding>(binding) {
    private var ready = true
    init {
        binding.recyclerView.run {
            adapter = HighlightCategoryAdapter()
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(RightSpaceDecoration(context, 12))
            isNestedScrollingEnabled = false
        }
    }
    override fun isImpressionEligible(): Boolean {
        return ready
    }
    /**
     * The analytics label reads "Category | <eclsName> | <key>".
     */
    fun bindHighlight(category: Category?, eclsName: String = "BEAUTY-SECRETS") {
        (binding.recyclerView.adapter as HighlightCategoryAdapter).apply {
            // url_key wins; otherwise landing_url "a/b/shoes" gives "shoes", and both null gives
            // "".
            val key = category?.url_key ?: category?.landing_url.getLastPathSegment()
            config = EcommerceProductActionHit(
                eclsType = "category", eclsName = String.format("Category | %s | %s", eclsName, key))
            this.onHeaderClick = onCategoryClick
            this.onFooterClick = onCategoryViewClick
            this.onProductClick = this@HighlightCategoryProductViewHolder.onProductClick
            highlightCategory = category
            // Null products skip setData and leave the adapter's previous items.
            category?.products?.let { setData(it) }
        }
        // Applies pending binding changes now instead of on the next frame.
        binding.executePendingBindings()
    }
    private fun String?.getLastPathSegment(): String {
        // A trailing slash makes the last piece empty, so "a/b/" gives "".
        return this?.split("/")?.let { it[it.size - 1] } ?: ""
    }
}
