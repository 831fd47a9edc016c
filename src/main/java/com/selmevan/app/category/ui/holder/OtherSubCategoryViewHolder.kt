/*
 * Hosts a horizontal, center-snapping list of sibling categories inside a row of an outer list.
 * Init builds the inner adapter, layout manager and spacing once. Each call to bindCategories then
 * refreshes the items, the click listener and the selected position.
 */
package com.selmevan.app.category.ui.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.databinding.ItemSubCategoryContainerBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.model2.Category
import com.selmevan.app.category.adapter.OtherSubCategoryAdapter

class OtherSubCategoryViewHolder(private val binding: ItemSubCategoryContainerBinding, private val onItemClick: ((Category, View)-> Unit)?): RecyclerView.ViewHolder(binding.root) {

    init {
        with(binding.recyclerView) {
            adapter = OtherSubCategoryAdapter()
            layoutManager =
                LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(RightSpaceDecoration(context, 12))
            // With nested scrolling off, this inner list does not pass its scrolls on to the
            // enclosing scrolling parent.
            isNestedScrollingEnabled = false
        }
        val snapHelper = CenterSnapHelper()
        snapHelper.attachToRecyclerView(binding.recyclerView)

    }

    fun bindCategories(categoryList: List<Category>, selectPos: Int) {
        with(binding.recyclerView.adapter as OtherSubCategoryAdapter) {
            // The loop reads the caller's list while removals go only to this copy, so
            // categoryList itself is left unchanged.
            val list = categoryList.toMutableList()
            // The catch-all entry is not shown among the other sub categories
            categoryList.forEach {
                if (it.name == "All" || it.name == "所有") {
                    list.remove(it)
                }
            }
            replaceItems(list)
            itemClickListener = onItemClick
            // selectPos is applied as a position in the filtered list, not in categoryList.
            selectedPosition = selectPos
        }
        binding.executePendingBindings()
    }
}
