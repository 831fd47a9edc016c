/*
 * Hosts a horizontal row of thematic category promotions in a nested RecyclerView. init sets up
 * the adapter, the 16 dp side padding, the layout manager and the spacing once per holder.
 * bindItems hands the click callback and the data to that adapter on each bind.
 */
package com.selmevan.app.category.ui.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.dpToPx
import com.selmevan.app.databinding.RecyclerViewBinding2
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.model2.ThematicCategoryPromotion
import com.selmevan.app.category.adapter.SubBannerAdapter

class CategoryItemListViewHolder(
    val binding: RecyclerViewBinding2,
    private val onItemClick: ((ThematicCategoryPromotion, View) -> Unit)?
): BaseViewHolder<RecyclerViewBinding2>(binding) {
    private var ready = false
    init {
        binding.recyclerView.run {
            adapter = SubBannerAdapter()
            // dpToPx turns the 16 dp into pixels for setPadding.
            setPadding(16.dpToPx(), 0, 16.dpToPx(), 0)
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(RightSpaceDecoration(context, 12))
            isNestedScrollingEnabled = false
        }
    }
    override fun isImpressionEligible(): Boolean {
        return ready
    }
    fun bindItems(items: List<ThematicCategoryPromotion>?) {
        (binding.recyclerView.adapter as? SubBannerAdapter)?.apply {
            itemClickListener = onItemClick
            // A null list skips setData, so the adapter keeps whatever items it held before.
            items?.let { setData(it) }
        }
    }
}
