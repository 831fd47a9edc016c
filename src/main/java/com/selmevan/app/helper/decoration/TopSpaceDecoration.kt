/*
 * Adds a top gap, converted from dp to pixels once at construction, to RecyclerView items. A
 * columnCount other than 1 gives the gap only to positions that are not multiples of it. Otherwise
 * every item gets the gap except position 0 while skipFirst is set.
 */
package com.selmevan.app.helper.decoration

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.util.AppUtils

class TopSpaceDecoration(private val context: Context, spacing: Int, private val columnCount: Int? = null, private val skipFirst: Boolean = true): RecyclerView.ItemDecoration() {

    private var spacingPx = spacing.dpToPx()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        columnCount?.let {
            if (it != 1) {
                // With columnCount 3, positions 1, 2, 4 and 5 get the gap while 0, 3 and 6 stay
                // flush.
                if (parent.getChildAdapterPosition(view) % it != 0) {
                    outRect.top = spacingPx
                }
                return
            }
        }

        if (skipFirst && parent.getChildAdapterPosition(view) != 0) {
            outRect.top = spacingPx
        }  else if (!skipFirst) {
            outRect.top = spacingPx
        }
    }
}
