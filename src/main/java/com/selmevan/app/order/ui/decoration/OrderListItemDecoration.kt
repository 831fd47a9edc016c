/*
 * Adds an 8 dp bottom gap under each order-record row of the orders list, while other view types
 * get no offset. Each row's view type is looked up from its adapter position.
 */
package com.selmevan.app.order.ui.decoration

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.order.adapter.OrderRecordAdapter
import com.selmevan.app.util.AppUtils

class OrderListItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Converted to pixels once, when the decoration is built.
     */
    private val spacing = 8.dpToPx()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The list's adapter must be an OrderRecordAdapter, or this cast throws.
        val adapter = parent.adapter as OrderRecordAdapter
        val itemType = adapter.getItemViewType(parent.getChildAdapterPosition(view))
        var itemPosition = parent.getChildAdapterPosition(view)

        when (itemType) {
            adapter.viewTypeRecord -> {
                // Both branches below set the same bottom gap, so the shifted index does not
                // change the result.
                itemPosition--
                when (itemPosition) {
                    0 -> {
                        outRect.set(0, 0, 0, spacing)
                    }
                    else -> {
                        outRect.set(0, 0, 0, spacing)
                    }
                }
            }
        }
    }
}
