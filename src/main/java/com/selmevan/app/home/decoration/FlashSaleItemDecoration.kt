/*
 * Gives each non-featured child of a FlashSaleAdapter list a 12dp left offset, plus a 6dp top
 * offset on even positions. For example, position 4 gets 12dp left and 6dp top, while position 5
 * gets only 12dp left. Featured items leave outRect untouched.
 */
package com.selmevan.app.home.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.common.dpToPx
import com.selmevan.app.home.adapter.FlashSaleAdapter

class FlashSaleItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as FlashSaleAdapter
        val viewType = adapter.getItemViewType(parent.getChildAdapterPosition(view))
        val position = parent.getChildAdapterPosition(view)
        if (viewType != adapter.getFeaturedViewType()) {
            outRect.set((12).dpToPx(), if (position % 2 == 0) (6).dpToPx() else 0, 0, 0)
        }
    }
}
