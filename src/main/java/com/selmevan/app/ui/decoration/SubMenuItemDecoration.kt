/*
 * Spaces and paints the rows of a CategoryMenuAdapter list by view type. getItemOffsets reserves
 * space around sub-category rows, sub-menu rows and footer-type rows for which isFooterPosition is
 * false. onDraw runs before the children are drawn and fills parts of those rows' decorated
 * bounds, offsets included, with the menu_tag_bg colour, so the reserved space shows as
 * background.
 */
package com.selmevan.app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.R
import com.selmevan.app.category.adapter.CategoryMenuAdapter
import com.selmevan.app.common.dpToPx
import com.selmevan.app.model.SubMenu

class SubMenuItemDecoration(
    private val context: Context
) : RecyclerView.ItemDecoration() {
    private var spacing = 12.dpToPx()

    override fun getItemOffsets(outRect: Rect, view: View, recyclerView: RecyclerView, state: RecyclerView.State) {
        val position = recyclerView.getChildAdapterPosition(view)

        // Unchecked cast: this decoration must only be attached to a RecyclerView whose adapter is
        // a CategoryMenuAdapter, or it throws ClassCastException.
        val adapter = recyclerView.adapter as CategoryMenuAdapter

        if (adapter.getItemViewType(position) == adapter.subCategoryViewType) {
            outRect.left = spacing
            // The item at a sub-category position must be a SubMenu, or the cast throws. Right
            // spacing lands on every third item, counted from the position that
            // getPositionForCategory returns. If that position is 5, positions 5 and 8 get 12dp on
            // the right while 6 and 7 get none.
            val firstSubMenuIndex = adapter.getPositionForCategory((adapter.items[position] as SubMenu).categoryId)
            outRect.right = if ((position - firstSubMenuIndex) % 3 == 0) spacing else 0
        }

        if (adapter.getItemViewType(position) == adapter.subMenuViewType) {
            // Sub-menu rows get 12dp above them only when hasMultipleHeaders() is false.
            outRect.top = if (!adapter.hasMultipleHeaders()) spacing else 0
        }

        if (adapter.getItemViewType(position) == adapter.footerViewType && !adapter.isFooterPosition(position)) {
            outRect.bottom = spacing
        }
    }

    override fun onDraw(c: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, recyclerView, state)

        val childCount = recyclerView.childCount
        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            val position = recyclerView.getChildAdapterPosition(child)
            val viewType = recyclerView.adapter?.getItemViewType(position)

            val paint = Paint().apply {
                color = ContextCompat.getColor(context, R.color.menu_tag_bg)
            }

            // Paints the strip that runs from the decorated bottom up by spacing, which matches
            // the 12dp bottom offset reserved in getItemOffsets.
            if (viewType == (recyclerView.adapter as CategoryMenuAdapter).footerViewType && !(recyclerView.adapter as CategoryMenuAdapter).isFooterPosition(position)) {
                recyclerView.layoutManager?.let { layoutManager ->
                    val left = layoutManager.getDecoratedLeft(child).toFloat()
                    val right = layoutManager.getDecoratedRight(child).toFloat()
                    val top = layoutManager.getDecoratedBottom(child).toFloat() - spacing
                    val bottom = layoutManager.getDecoratedBottom(child).toFloat()
                    c.drawRect(
                        left,
                        top,
                        right,
                        bottom,
                        paint
                    )
                }
            }

            // Sub-menu rows are filled across their whole decorated bounds, including any top
            // offset.
            if (viewType == (recyclerView.adapter as CategoryMenuAdapter).subMenuViewType) {
                recyclerView.layoutManager?.let { layoutManager ->
                    val left = layoutManager.getDecoratedLeft(child).toFloat()
                    val right = layoutManager.getDecoratedRight(child).toFloat()
                    val top = layoutManager.getDecoratedTop(child).toFloat()
                    val bottom = layoutManager.getDecoratedBottom(child).toFloat()
                    c.drawRect(
                        left,
                        top,
                        right,
                        bottom,
                        paint
                    )
                }
            }
        }
    }
}
