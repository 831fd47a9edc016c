/*
 * Binds a Category into the header layout with the same click wiring as FooterViewHolder, but this
 * holder extends BaseViewHolder and reports itself as impression eligible. A click on cardView
 * passes a GenericClickHit to setHitClickListener and then forwards the category and the clicked
 * view to clickListener.
 */
package com.selmevan.app.category.ui.holder

import android.view.View
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.HighlightCategoryHeaderBinding
import com.selmevan.app.model2.Category
import com.selmevan.app.util.ViewHelper

class HeaderViewHolder(
    val binding: HighlightCategoryHeaderBinding,
    var clickListener: ((Category, View) -> Unit)?
) : BaseViewHolder<HighlightCategoryHeaderBinding>(binding) {

    override fun isImpressionEligible(): Boolean = true

    fun bind(item: Category?) {
        item?.let { it ->
            binding.setItem(it)
            // Captured here because the click lambda's own it is the clicked View.
            val category = it
            binding.cardView.setHitClickListener(
                GenericClickHit(
                    type = "slot",
                    loc = "category-${it.category_id}",
                    grp = "button",
                    value = it.name,
                    id = it.category_id,
                    coordinate = ViewHelper.buildPath(it.landing_url),
                    text = it.more_text
                )
            ) {
                // Reads the var at click time, so a listener assigned after bind is the one that
                // gets called.
                this.clickListener?.invoke(category, it)
            }
        }
        binding.executePendingBindings()
    }
}
