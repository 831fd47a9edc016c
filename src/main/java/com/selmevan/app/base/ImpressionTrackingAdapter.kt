/*
 * Sends ecommerce impression hits for list rows as they scroll into view. A scroll listener
 * installed on attach calls triggerImpressions, which walks the layout manager's visible range and
 * tests each eligible holder's screen bounds against the list's visible rect. It then maps each
 * layout position to an item through getHeaderCount and builds SKU hits by holder and item type
 * for emitEcImpressions. trackedPositions is the state kept between scrolls; it is rebuilt after
 * every pass, so a row reports again only after it leaves view and comes back.
 */
package com.selmevan.app.base

import android.graphics.Rect
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.analytics.hit.SkuHit
import com.selmevan.app.common.findFragmentByView
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.model2.DiscoverProduct
import com.selmevan.app.model2.FlashSaleItem
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.viewholder.ProductViewHolder2
import com.selmevan.app.category.ui.holder.HeaderViewHolder
import com.selmevan.app.home.holder.DiscoverProductHolder
import com.selmevan.app.home.holder.FlashSaleHolder
import com.selmevan.app.home.holder.FlashSaleViewHolder
import com.selmevan.app.home.holder.ProductHolder
import com.selmevan.app.home.holder.ProductViewHolder
import com.selmevan.app.home.holder.WidgetItemViewHolder
import com.selmevan.app.product.adapter.holder.ProductCartViewHolder
import com.selmevan.app.cart.viewholder.RedemptionDetailViewHolder
import com.selmevan.app.cart.viewholder.RedemptionViewHolder
import com.selmevan.app.util.ViewHelper

abstract class ImpressionTrackingAdapter<M : Any> : BaseRecyclerAdapter<M>() {

    /**
     * Set on attach and cleared on detach; triggerImpressions does nothing while it is null.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Kept so the same listener object that was added can be passed to removeOnScrollListener
     * later.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Layout positions, headers included, already handled in the current visible stretch; a
     * position listed here emits nothing until it drops out.
     */
    private val trackedPositions: ArrayList<Int> = ArrayList()

    /**
     * Number of layout positions before the first entry of items; it is subtracted from a layout
     * position to index items.
     */
    abstract fun getHeaderCount(): Int

    /**
     * Clearing lets every row still on screen emit again on the next pass.
     */
    fun resetTrackedPositions() {
        trackedPositions.clear()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // When the adapter is attached to a second RecyclerView, the listener on the previous one
        // is removed first, so only one view drives tracking.
        this.recyclerView?.let { old -> scrollListener?.let { old.removeOnScrollListener(it) } }
        this.recyclerView = recyclerView

        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Impressions are recomputed on every scroll callback, but only while the context
                // passes these type checks and the activity's isBackPressEnabled is true.
                if ((recyclerView.context is BaseActivity<*> ||
                        ((recyclerView.context as Any) is BaseFragment<*> &&
                            (recyclerView.context as Any as BaseFragment<*>).activity is BaseActivity<*>)) &&
                    (recyclerView.context as BaseActivity<*>).isBackPressEnabled
                ) {
                    triggerImpressions()
                }
            }
        }
        scrollListener = listener
        recyclerView.addOnScrollListener(listener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        scrollListener?.let { recyclerView.removeOnScrollListener(it) }
        // References are dropped only when detaching from the view they point at, so detaching an
        // older view does not clear a newer attachment.
        if (this.recyclerView === recyclerView) {
            this.recyclerView = null
            scrollListener = null
        }
    }

    fun triggerImpressions() {
        val recyclerView = recyclerView ?: return
        val visibleFragment: BaseBindingFragment<*>? = ViewHelper.findVisibleFragment(recyclerView.context)
        val list = items
        // Nothing runs for a null or empty item list, or when the visible fragment has gestures
        // off; with no visible fragment found, the check defaults to true.
        if (!list.isNullOrEmpty() && visibleFragment?.isGestureEnabled ?: true) {
            // Requires a LinearLayoutManager; any other layout manager makes this cast throw.
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val range =
                layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()

            val progressiveHidePositions: ArrayList<Int> = arrayListOf()
            for (i in range) {
                // Null when no holder is bound at that position; such positions fail the type
                // check below but are still marked as tracked afterwards.
                val viewHolder = recyclerView.findViewHolderForLayoutPosition(i)
                val viewHolderLocation = IntArray(2)
                viewHolder?.itemView?.getLocationOnScreen(viewHolderLocation)

                val localVisibleRect = Rect()
                viewHolder?.itemView?.getLocalVisibleRect(localVisibleRect)

                // Indices 2 to 5 of this array are read below as the visible rect's left, top,
                // right and bottom.
                val recyclerViewVisibleRect = recyclerView.getScrolledOffset()
                if (viewHolder is BaseViewHolder<*> && viewHolder.isImpressionEligible()) {
                    // visibleRect - a rect (visible rect of RecyclerView) that stores coordinates of the area in which all 4 edges are visible, top: 3, bottom: 5, left: 2, right: 4
                    // (top, bottom) -: itemLocation-Top, itemLocation+itemHeight-Bottom
                    val visibleRect = Rect(
                        recyclerViewVisibleRect[2],
                        recyclerViewVisibleRect[3],
                        recyclerViewVisibleRect[4],
                        recyclerViewVisibleRect[5]
                    )
                    val viewItemRect = Rect(
                        viewHolderLocation[0],
                        viewHolderLocation[1],
                        viewHolderLocation[0] + viewHolder.itemView.width,
                        viewHolderLocation[1] + viewHolder.itemView.height
                    )
                    // Only vertical edges are compared, inclusively. For example, with a band of
                    // 200..1800, a row at 1750..2050 is visible through its top, while a row at
                    // 1850..2150 is not. A row that extends past both ends of the band also fails
                    // this check.
                    val isVisible = (visibleRect.top..visibleRect.bottom).contains(viewItemRect.top) || (visibleRect.top..visibleRect.bottom).contains(
                        viewItemRect.bottom
                    )


                    if (isVisible) {
                        // Skips rows already reported in this visible stretch, so small scrolls do
                        // not resend them.
                        if (!trackedPositions.contains(i)) {
                            // Converts the layout position to an items index; for example, a
                            // headerCount of 2 and i of 5 give index 3.
                            val adapterIndex = i - getHeaderCount()
                            // trigger impression
                            Log.d(
                                "ddd",
                                "triggerEcImpression i $i , headerCount ${getHeaderCount()} , viewholder $viewHolder"
                            )
                            // Indexes past the end of items are ignored. A negative index yields a
                            // null item, which matches no type check below and emits nothing.
                            if (adapterIndex < list.size) {
                                val item = if (adapterIndex < 0) null else list[adapterIndex]
                                // Product rows pass the zero-based items index to toSkuHits, while
                                // the branches below pass adapterIndex + 1 + headerCount, which
                                // equals i + 1 (for example, 6 for i of 5).
                                if (viewHolder is ProductCartViewHolder || viewHolder is ProductHolder || viewHolder is ProductViewHolder || viewHolder is ProductViewHolder2) {
                                    if (item is Product) {
                                        emitEcImpressions(
                                            ViewHelper.toSkuHits(
                                                item,
                                                "ec:impression",
                                                adapterIndex
                                            )
                                        )
                                    }
                                } else if (viewHolder is DiscoverProductHolder) {
                                    // The third SkuHit argument is true when stock_qty is zero or
                                    // negative.
                                    if (item is DiscoverProduct) {
                                        emitEcImpressions(
                                            listOf(
                                                SkuHit(
                                                    item.id,
                                                    adapterIndex + 1 + getHeaderCount(),
                                                    item.stock_qty <= 0
                                                )
                                            )
                                        )
                                    }
                                } else if (viewHolder is RedemptionViewHolder || viewHolder is RedemptionDetailViewHolder) {
                                    // A null product_id is sent as 0, and the third argument is
                                    // the negation of unused.
                                    if (item is RedemptionDetail) {
                                        emitEcImpressions(
                                            listOf(
                                                SkuHit(
                                                    item.product_id ?: 0,
                                                    adapterIndex + 1 + getHeaderCount(),
                                                    item.unused.not()
                                                )
                                            )
                                        )
                                    }
                                } else if (viewHolder is FlashSaleHolder || viewHolder is FlashSaleViewHolder) {
                                    // A null remain_quota counts as 0, which makes the third
                                    // argument true.
                                    if (item is FlashSaleItem) {
                                        emitEcImpressions(listOf(SkuHit(
                                            item.id,
                                            adapterIndex + 1 + getHeaderCount(),
                                            (item.remain_quota ?: 0) <= 0
                                        )))
                                    }
                                } else if (viewHolder is HeaderViewHolder) {
                                } else if (viewHolder is WidgetItemViewHolder) {
                                }
                            }
                        }
                    } else {
                        // Eligible rows inside the layout range but outside the band; they are
                        // removed from tracking below, so they can fire once they enter the band.
                        progressiveHidePositions.add(i)
                    }
                }
            }

            // Tracking is replaced rather than extended: positions that left the range are
            // forgotten, so a row scrolled away and back is reported again.
            resetTrackedPositions()
            // Every position in the range is marked, including ineligible holders and rows whose
            // item emitted nothing.
            trackedPositions.addAll(range.toList())
            // positions that were not on screen stay untracked
            progressiveHidePositions.forEach {
                trackedPositions.remove(it)
            }
        }
    }



    /**
     * Called only from triggerImpressions after its null check, which keeps the !! below from
     * throwing.
     */
    private fun emitEcImpressions(skuHits: List<SkuHit>) {
        val recyclerView = recyclerView!!
        // Sends when the fragment found for the view is visible, or when no fragment is found,
        // since null is not false.
        if (recyclerView.findFragmentByView()?.isVisible != false) {
            // Uses the adapter config's eclsType and eclsName, and the hit name is always
            // "ec:impression".
            val hit = EcommerceProductActionHit(skuHits, config.eclsType, config.eclsName).apply {
                name = "ec:impression"
            }
            // A missing screen title is sent as an empty string, and index 1 of the scrolled
            // offset goes along with the hit.
            AnalyticsTracker.fireEcommerceProductAction(
                hit,
                ViewHelper.getScreenTitle(recyclerView.context) ?: "",
                recyclerView.getScrolledOffset()[1]
            )
        }
    }
}
