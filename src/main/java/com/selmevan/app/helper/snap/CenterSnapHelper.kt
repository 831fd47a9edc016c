/*
 * Snaps a horizontal RecyclerView so that a chosen child lines up with the padded start edge.
 * findSnapView picks that child, calculateDistanceToFinalSnap gives the x offset to it, and the
 * smooth scroller from createScroller animates that offset. calculateScrollDistance caps flings
 * with a Scroller built in attachToRecyclerView. The OrientationHelper is created lazily by
 * findSnapView or calculateDistanceToFinalSnap and then cached, and maxFlingDistance is computed
 * once from it. Both keep the first layout's measurements, and flings give zero distance until the
 * helper exists.
 */
package com.selmevan.app.helper.snap

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class CenterSnapHelper : LinearSnapHelper() {

    private var orientationHelper: OrientationHelper? = null
    private var scroller: Scroller? = null
    private var context: Context? = null
    private var maxFlingDistance = 0

    /**
     * A positive result means the child sits to the right of the start edge, so scrolling by it
     * brings the child flush.
     */
    private fun distanceFromStart(targetView: View, helper: OrientationHelper) =
        helper.getDecoratedStart(targetView) - helper.startAfterPadding

    // Picks a child flush with the end bound, otherwise the child closest to the start bound
    private fun findCenterView(
        layoutManager: RecyclerView.LayoutManager?,
        orientationHelper: OrientationHelper
    ): View? {
        if (layoutManager == null) return null

        val childCount = layoutManager.childCount
        if (childCount == 0) return null

        var closestChild: View? = null
        var closestDistance = Int.MAX_VALUE
        val leftBound = orientationHelper.startAfterPadding
        val rightBound = orientationHelper.endAfterPadding

        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childStart = orientationHelper.getDecoratedStart(child)
            val childEnd = orientationHelper.getDecoratedEnd(child)
            val startDistanceToLeft = Math.abs(childStart - leftBound)
            val endDistanceToRight = Math.abs(childEnd - rightBound)

            when {
                // A child ending exactly at the end bound sets closestDistance to 0, so no later
                // child can beat it through the strict comparison below.
                endDistanceToRight == 0 -> {
                    closestDistance = endDistanceToRight
                    closestChild = child
                }
                // With bounds 0..1000 and children starting at -50, 250 and 550, the start
                // distances are 50, 250 and 550, so the first child wins and is snapped by -50.
                startDistanceToLeft < closestDistance -> {
                    closestDistance = startDistanceToLeft
                    closestChild = child
                }
            }
        }

        return closestChild
    }

    private fun getOrientationHelper(layoutManager: RecyclerView.LayoutManager?): OrientationHelper {
        // The layoutManager argument is used only on the first call; later calls return the cached
        // horizontal helper even for a different layout manager.
        return orientationHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).also {
            orientationHelper = it
        }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // The context is kept for createScroller. On detach, nulling both fields makes
        // createScroller return null and calculateScrollDistance return zeros.
        recyclerView?.let {
            context = recyclerView.context
            scroller = Scroller(context, DecelerateInterpolator())
        } ?: let {
            scroller = null
            context = null
        }
        // The fields are set before super so they are in place before the helper starts handling
        // flings.
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        val helper = getOrientationHelper(layoutManager)

        // Only x is filled; y stays 0 because the helper is horizontal.
        out[0] = distanceFromStart(targetView, helper)
        return out
    }

    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        val out = IntArray(2)

        orientationHelper?.let {
            // The cap is computed once, as two thirds of the padded width; for example, 900 px
            // gives 600. It is not recomputed after a resize.
            if (maxFlingDistance == 0) {
                maxFlingDistance = ((it.endAfterPadding - it.startAfterPadding) / 1.5).toInt()
            }

            // Flinging from the origin with x bounds of plus or minus the cap clamps the predicted
            // distance. The y bounds of 0 keep finalY at 0.
            scroller?.fling(0, 0, velocityX, velocityY, -maxFlingDistance, maxFlingDistance, 0, 0)
            out[0] = scroller?.finalX ?: 0
            out[1] = scroller?.finalY ?: 0
        }

        return out
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        // Layout managers that cannot give a scroll vector fall back to LinearSnapHelper's own
        // scroller.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) return super.createScroller(layoutManager)

        // The result is null while detached because the context is null then.
        return context?.let {
            object : LinearSmoothScroller(it) {
                override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
                    val snapDistances = calculateDistanceToFinalSnap(layoutManager, targetView)
                    val dx = snapDistances[0]

                    // The duration comes from deceleration over |dx| and is clamped to between 1
                    // and 1000 ms. The y distance is always 0 here.
                    action.update(dx, snapDistances[1], Math.max(1, Math.min(1000, calculateTimeForDeceleration(Math.abs(dx)))), mDecelerateInterpolator)
                }

                /**
                 * Defines the speed of the scroll
                 */
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    //milliseconds to scroll one pixel. Lower value means faster scrolling and higher value means slower
                    return 100f / displayMetrics.densityDpi
                }
            }
        }
    }

    /**
     * Besides finding the target, this call creates the cached OrientationHelper that
     * calculateScrollDistance depends on.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        return findCenterView(layoutManager, getOrientationHelper(layoutManager))
    }
}
