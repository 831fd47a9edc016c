/*
 * Lets product rows in a RecyclerView be dragged vertically and swiped horizontally, but a swipe
 * only scrolls the row's own view to reveal an action area of revealWidth pixels. ItemTouchHelper
 * passes the finger offset to onChildDraw, which turns it into a scroll. Swipe thresholds set to
 * Int.MAX_VALUE mean a swipe never completes. Fields carry the drag's starting scroll and the
 * release point from frame to frame, and clearView clamps where the row comes to rest.
 */
package com.selmevan.app.helper.swipe

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.cart.viewholder.ProductViewHolder
import kotlin.math.max

class SwipeCallback(private val revealWidth: Int) : ItemTouchHelper.Callback() {
    /**
     * Row scroll on the first frame after release; the release animation scales it down toward 0.
     */
    private var initialScrollX = 0
    /**
     * Row scroll on the frame where dX is 0, which is taken as the start of a drag; the live
     * scroll is this value minus dX.
     */
    private var startScrollX = 0
    /**
     * dX on the first frame after release, used as the divisor when scaling initialScrollX.
     */
    private var startDelta = 0f
    private var dragStarted = false
    /**
     * Set once a released row stays at least revealWidth open; while false, a drag that would
     * scroll below 0 is ignored.
     */
    private var revealed = false
    private var swipeLocked = false
    private var scrollLocked = false

    private fun getExtraFlags(viewHolder: RecyclerView.ViewHolder): Int {
        return when (viewHolder) {
            is ProductViewHolder -> ItemTouchHelper.START or ItemTouchHelper.END
            else -> 0
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        if (viewHolder is ProductViewHolder) {
            // Rows whose productType is "free" can be neither dragged nor swiped.
            if (viewHolder.productType != null && viewHolder.productType == "free") {
                return makeMovementFlags(0, 0)
            }
        }
        // Every other holder can be dragged up or down, and only ProductViewHolder also gets
        // horizontal swipe.
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, getExtraFlags(viewHolder))
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ) = true

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    // A swipe never completes; the row is only scrolled to reveal its actions
    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder) = Int.MAX_VALUE.toFloat()

    /**
     * Also stops a fling from completing the swipe.
     */
    override fun getSwipeEscapeVelocity(defaultValue: Float) = Int.MAX_VALUE.toFloat()

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return
        // Either lock freezes horizontal scrolling and leaves the row where it is.
        if (swipeLocked || scrollLocked) {
            return
        }

        // Close the revealed area of every other row
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
            if (child != null && child != viewHolder) {
                child.itemView.scrollTo(0, 0)
            }
        }

        if (dX == 0.0f) {
            startScrollX = viewHolder.itemView.scrollX
            dragStarted = true
        }

        if (isCurrentlyActive) {
            // Example: startScrollX 0 and a finger moved right so that dX is 40 gives -40. A
            // closed row ignores this instead of scrolling past its left edge.
            if (!revealed && startScrollX + (-dX).toInt() < 0) {
                return
            }
            viewHolder.itemView.scrollTo(startScrollX + (-dX).toInt(), 0)
            if (startScrollX + (-dX).toInt() < 0) {
                revealed = false
            }
        } else {
            if (dragStarted) {
                dragStarted = false
                initialScrollX = viewHolder.itemView.scrollX
                startDelta = dX
            }

            // A row released at least revealWidth open stays open by no less than revealWidth.
            if (viewHolder.itemView.scrollX >= revealWidth) {
                viewHolder.itemView.scrollTo(max(startScrollX + (-dX).toInt(), revealWidth), 0)
                revealed = true
            } else {
                // Example: a row released at scrollX 60 with dX -60 scrolls to 60 * -30 / -60 = 30
                // when dX reaches -30, so it reaches 0 together with dX.
                viewHolder.itemView.scrollTo(((initialScrollX * dX) / startDelta).toInt(), 0)
            }
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Clamps the resting scroll between 0 and revealWidth.
        if (viewHolder.itemView.scrollX > revealWidth) {
            viewHolder.itemView.scrollTo(revealWidth, 0)
        } else if (viewHolder.itemView.scrollX < 0) {
            viewHolder.itemView.scrollTo(0, 0)
        }
    }

    /**
     * A null argument leaves that lock unchanged, so callers can change one lock alone.
     */
    fun setLocks(swipeLock: Boolean? = null, scrollLock: Boolean? = null) {
        swipeLock?.let { swipeLocked = it }
        scrollLock?.let { scrollLocked = it }
    }
}
