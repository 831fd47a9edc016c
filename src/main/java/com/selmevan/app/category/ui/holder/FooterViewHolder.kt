/*
 * Binds a Category into the footer layout and makes its card clickable through
 * setHitClickListener. That call takes a GenericClickHit describing the slot, plus a click action
 * that forwards the category and the clicked view to clickListener.
 */
package com.selmevan.app.category.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.common.setHitClickListener
import com.selmevan.app.databinding.ItemHighlightCategoryFooterBinding
import com.selmevan.app.model2.Category
import com.selmevan.app.util.ViewHelper

class FooterViewHolder(
    private val binding: ItemHighlightCategoryFooterBinding,
    var clickListener: ((Category, View) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Category?) {
        item?.let {
            binding.setCategory(it)
            // Copied out because inside the click lambda, it refers to the clicked View, not the
            // Category.
            val category = it
            binding.card.setHitClickListener(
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
                this.clickListener?.invoke(category, it)
            }
        }
        // Runs even when item is null, in which case the previous category and card listener stay
        // in place.
        binding.executePendingBindings()
    }
}
