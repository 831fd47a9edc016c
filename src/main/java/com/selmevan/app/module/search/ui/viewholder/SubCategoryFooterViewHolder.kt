/*
 * Binds a subcategory footer row. Each bind empties the root and rebuilds a SubCategoryFooterView
 * for the subcategory given at construction, if there is one. It then sets the empty and more
 * flags on the binding.
 */
package com.selmevan.app.module.search.ui.viewholder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.selmevan.app.databinding.SubCatFooterBinding
import com.selmevan.app.model2.ThematicCategory
import com.selmevan.app.module.category.ui.View.SubCategoryFooterView

class SubCategoryFooterViewHolder(
    private var context: Context,
    private val binding: SubCatFooterBinding,
    private val subCategory: ThematicCategory?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(isEmpty: Boolean, hasMore: Boolean){
        // Removes every child of the root, including any from the inflated layout, so repeated
        // binds do not stack footer views.
        binding.root.removeAllViews()
        // With a null subCategory the root stays empty and only the flags are set.
        subCategory?.let {
            val footerView = SubCategoryFooterView(context).apply {
                setFooterBanner(subCategory)
            }
            binding.root.addView(footerView, 0)
        }
        binding.setEmpty(isEmpty)
        binding.setHasMore(hasMore)
        binding.executePendingBindings()
    }
}
