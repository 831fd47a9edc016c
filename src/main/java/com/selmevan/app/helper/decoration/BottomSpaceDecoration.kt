/*
 * Adds a bottom gap, converted from dp to pixels once at construction, to RecyclerView items. With
 * a columnCount other than 1, the item's adapter position modulo that count decides the gap, and
 * inverted flips which positions get it. Otherwise every item gets the gap, except position 0
 * while skipFirst is set.
 */
package com.selmevan.app.helper.decoration

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.util.AppUtils

class BottomSpaceDecoration(private val context: Context, spacing: Int, private val columnCount: Int? = null, private val skipFirst: Boolean = true, private val inverted: Boolean = false): RecyclerView.ItemDecoration() {

    private var spacingPx = spacing.dpToPx()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        columnCount?.let {
            if (it != 1) {
                 // With columnCount 3 and not inverted, positions 1, 2, 4 and 5 get the gap while
                 // 0 and 3 do not; inverted gives it only to 0, 3, 6 and so on.
                 if (!inverted && parent.getChildAdapterPosition(view) % it != 0) {
                    outRect.bottom = spacingPx
                } else if (inverted && parent.getChildAdapterPosition(view) % it == 0) {
                     outRect.bottom = spacingPx
                }
                // Returning here keeps the column case from falling through to the skipFirst logic
                // below.
                return
            }
        }

        if (skipFirst && parent.getChildAdapterPosition(view) != 0) {
            outRect.bottom = spacingPx
        }  else if (!skipFirst) {
            outRect.bottom = spacingPx
        }
    }
}
