/*
 * Sets only the top offset of each list item. Rows held by CategoryListViewHolder always get 16dp
 * of space above them, and every other row gets it unless it sits at adapter position 0.
 */
package com.selmevan.app.ui.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.category.ui.holder.CategoryListViewHolder
import com.selmevan.app.common.dpToPx

class FirstItemOffsetDecoration(context: Context): RecyclerView.ItemDecoration() {

    private var topSpacing = 16.dpToPx()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val itemPosition = parent.getChildAdapterPosition(view)

        // For example, a row of another holder type at position 3 gets 16dp, while at position 0
        // or at NO_POSITION (-1) it gets 0.
        when (val holder = parent.getChildViewHolder(view)) {
            is CategoryListViewHolder -> outRect.top = topSpacing

            else -> outRect.top = if (itemPosition > 0) topSpacing else 0
        }
    }
}
