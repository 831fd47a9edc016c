/*
 * Adds bottom space under the last row only, so the end of the list is not flush with the edge.
 */
package com.selmevan.app.product.decoration

import com.selmevan.app.common.dpToPx
import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.util.AppUtils

class BottomSpacingDecoration(private val context: Context, dp: Int = 8) : RecyclerView.ItemDecoration() {
    private var bottomMargin = 0
    //Add extra margin/padding for last item
    init {
        // Computed once at construction from the dp argument, which defaults to 8.
        bottomMargin = dp.dpToPx()
    }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val itemPosition: Int = parent.getChildAdapterPosition(view)
        parent.adapter?.let {
            // Only the row where position + 1 equals itemCount gets the bottom offset, for example
            // position 9 of 10 rows. Other rows keep their default offsets.
            if(itemPosition + 1 == it.itemCount){
                //add space to last view
                outRect.bottom = bottomMargin
            }
        }

    }
}
