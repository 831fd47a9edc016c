/*
 * Adds a right gap, converted from dp to pixels once at construction, to RecyclerView items. When
 * applyToAll is set, every item gets it. Otherwise the gap goes to every item outside the last
 * spanCount adapter positions, where spanCount comes from a GridLayoutManager and is 1 for any
 * other layout manager.
 */
package com.selmevan.app.helper.decoration

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.util.AppUtils

class RightSpaceDecoration(private val context: Context, spacing: Int, private var applyToAll: Boolean = false): RecyclerView.ItemDecoration() {
    private var spacingPx = spacing.dpToPx()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val totalItemCount = state.itemCount
        val spanCount: Int

        // applyToAll returns before any span lookup, so the layout manager type does not matter in
        // that mode.
        if (applyToAll) {
            outRect.right = spacingPx
            return
        }

        if (parent.layoutManager is GridLayoutManager) {
            spanCount = (parent.layoutManager as GridLayoutManager).spanCount
        } else {
            spanCount = 1 // Any non-grid layout manager has a single span
        }

        // Check if the item is not on the last row
        if (itemPosition < totalItemCount - spanCount) {
            // With 10 items and spanCount 3, positions 0 to 6 get the gap and 7, 8, 9 do not; with
            // spanCount 1 only the last item is skipped.
            outRect.right = spacingPx
        }
    }
}
