/*
 * Sets item offsets for the search result list from each item's view type in its
 * ProductListAdapter. Items of the adapter's footerType are laid out as a two-column grid: their
 * index in the grid picks a wide left offset for the first column or a narrow one for the second,
 * plus a bottom gap. Items of headerType get equal left and right offsets. Any other type keeps
 * the offsets RecyclerView passes in.
 */
package com.selmevan.app.module.search.ui.decoration

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.selmevan.app.search.adapter.ProductListAdapter
import com.selmevan.app.util.AppUtils

class SearchResultItemDecoration(
    private val context: Context
) : RecyclerView.ItemDecoration() {
    private val leftEdgeOffset = 24.dpToPx()
    private val innerOffset = 6.dpToPx()
    private val bottomOffset = 19.dpToPx()
    private val spanCount = 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Assumes the parent's adapter is a ProductListAdapter; a null or different adapter
        // throws here.
        val adapter = parent.adapter!! as ProductListAdapter
        val viewType = adapter.getItemViewType(parent.getChildAdapterPosition(view))
        val index = parent.getChildAdapterPosition(view)
        if (viewType == adapter.footerType){
            val position = index - 1
            // Position within the grid, skipping the rows placed before it
            val gridIndex = position - adapter.bannerRowCount - adapter.categoryRowCount - adapter.getPromotionRowCount()
            // Example: adapter position 6 with one banner row, one category row and no promotion
            // rows gives 6 - 1 - 1 - 1 = 3. That is odd, so the item gets the narrow inner offset,
            // while position 5 gives 2 and the left edge offset.
            if(gridIndex % spanCount != 0){
                outRect.set(innerOffset, 0, 0, bottomOffset)
            } else {
                outRect.set(leftEdgeOffset, 0, 0, bottomOffset)
            }
        } else if(viewType == adapter.headerType){
            outRect.set(leftEdgeOffset, 0, leftEdgeOffset, bottomOffset)
        }
    }
}
