/*
 * Runs an auto-advancing, swipeable banner carousel with a position indicator and impression
 * analytics. bindBanners hands the list to the adapter, logs the first impression and jumps to a
 * far-out position that maps to the first banner. Each timer tick advances one position with a
 * smooth scroll. When the scroll settles, the scroll listener updates the progress bar, logs the
 * impression and schedules the next tick. The timer task, the scroll listener and the image click
 * listener all share nextIndex, an adapter position that is reduced modulo bannerCount wherever a
 * banner is chosen.
 */
package com.selmevan.app.home.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.GenericImpressionHit
import com.selmevan.app.base.BaseRecyclerAdapter
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.databinding.ProgressRecyclerBinding
import com.selmevan.app.model2.Banner
import com.selmevan.app.home.adapter.HomeBannerAdapter
import com.selmevan.app.util.ViewHelper
import java.util.Timer
import java.util.TimerTask

class BannerViewHolder2(val mBinding: ProgressRecyclerBinding,
                        itemClickListener: ((banner: Banner, view: View) -> Unit)?,
                        var listener: ((banners: List<Banner>, currentIndex: Int, view: View) -> Unit)?)
    : BaseViewHolder<ProgressRecyclerBinding>(mBinding) {

    private var currentIndex = 0
    private var nextIndex = 0
    /**
     * Mirrors nextIndex at each timer tick.
     */
    private var lastIndex = 0
    /**
     * Id of the last banner reported, so a banner that stays on screen across several idle events
     * is reported once.
     */
    private var previousBannerId : Int? = null
    /**
     * Null when no tick is pending; bindBanners treats null as "carousel not started yet".
     */
    private var autoScrollTimer : Timer? = null

    override fun isImpressionEligible(): Boolean = true

    /**
     * Stays -1 until bindBanners receives a non-empty list; startAutoScroll skips only when this
     * is 0.
     */
    private var bannerCount = -1
    init {
        val itemAdapter = HomeBannerAdapter()
        itemAdapter.itemClickListener = itemClickListener
        mBinding.recycler.apply {

            adapter = itemAdapter

            layoutManager = LinearLayoutManager(mBinding.root.context, LinearLayoutManager.HORIZONTAL, false)

            addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Read on every state change, so nextIndex follows manual swipes as well as
                    // timer scrolls.
                    val firstVisibleItem = (mBinding.recycler.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    nextIndex = firstVisibleItem
                    // Example with 5 banners: settling at position 50002 reports slot 3 and sets
                    // progress to 2 of max 4.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        trackBannerImpression(nextIndex)
                        (mBinding.recycler.adapter as HomeBannerAdapter).apply {
                            val index = nextIndex % this@BannerViewHolder2.bannerCount
                            mBinding.progress.max = this@BannerViewHolder2.bannerCount - 1
                            mBinding.progress.progress = index
                            // The timer fires only once per schedule, so rescheduling here after
                            // each settle is what keeps the carousel advancing.
                            startAutoScroll()
                        }
                    }
                    if (firstVisibleItem == 0) {
                        // With index 0 no jump happens; this only restarts the pending tick.
                        startAutoScroll(firstVisibleItem)
                    }
                }
            })
        }
        // Makes swipes and smooth scrolls settle on exactly one banner.
        PagerSnapHelper().attachToRecyclerView(mBinding.recycler)
    }

    fun bindBanners(banners: List<Banner>?) {
        // A null or empty list keeps whatever was bound before.
        if (banners.isNullOrEmpty()) {
            return
        }
        bannerCount = banners.size
        mBinding.image.setOnClickListener {
            // Passes the raw adapter position, not the banner index.
            listener?.invoke(banners, nextIndex, it)
        }
        (mBinding.recycler.adapter as HomeBannerAdapter).apply {
            setData(banners)
        }
        // Rebinding while a tick is pending does not jump the carousel back.
        if (autoScrollTimer == null) {
            // Send impression event for first viewable banner
            trackBannerImpression(0)
            // With 5 banners this is position 50000, and 50000 % 5 = 0 selects the first banner,
            // leaving room to swipe backwards.
            startAutoScroll(bannerCount * 10000)
        }
        mBinding.executePendingBindings()
    }

    fun stopAutoScroll() {
        if (autoScrollTimer != null) {
            autoScrollTimer!!.cancel()
            autoScrollTimer = null
        }
    }

    private fun trackBannerImpression(index : Int) {
        @Suppress("UNCHECKED_CAST")
        val banners = (mBinding.recycler.adapter as BaseRecyclerAdapter<Banner>).items
        // Positions are wrapped onto the list, so any position can be passed in.
        val banner = banners[index % banners.size]
        val bannerId = banner.id
        if (previousBannerId == null || bannerId != previousBannerId) {
            previousBannerId = banner.id
            val ecls_name = banner.name
            val ecls_id = banner.id
            val path = ViewHelper.buildPath(banner.link)
            val screenName = "home"
            // One-based slot: position 50002 with 5 banners gives slot 3.
            val slot = (index % banners.size) + 1
            val qualifiedScreenName = banner.link?.let { ViewHelper.resolveUrl(mBinding.root.context, it) }
            val hit = GenericImpressionHit("slot", "banner", "banner", ecls_name, ecls_id, path, null, slot, qualifiedScreenName)
            AnalyticsTracker.fireGenericImpression(hit, screenName, mBinding.recycler.getScrolledOffset()[1])
        }
    }

    fun startAutoScroll(initIndex : Int = 0) {
        if (bannerCount != 0) {
            // A non-zero start jumps without animation and resets the indices; 0 keeps the current
            // position.
            if (initIndex != 0) {
                currentIndex = initIndex
                nextIndex = initIndex
                mBinding.recycler.scrollToPosition(initIndex)
            }
            // Cancels any pending tick first, so at most one timer is ever pending.
            stopAutoScroll()
            if (autoScrollTimer == null) {
                autoScrollTimer = Timer()
                // This is a single run after the 3-second delay, not a repeating schedule.
                autoScrollTimer!!.schedule(
                    object : TimerTask() {
                        // java.util.Timer runs this on its own background thread, so the work is
                        // posted to the main thread.
                        override fun run() {
                            mBinding.recycler.post {
                                nextIndex += 1
                                lastIndex = nextIndex
                                // The impression is logged before the scroll starts; the settle
                                // event reaches the same banner id and is then skipped.
                                trackBannerImpression(lastIndex)
                                mBinding.recycler.smoothScrollToPosition(lastIndex)
                            }
                        }
                    }, AUTO_SCROLL_INTERVAL)
            }
        }
    }

    fun setAutoScroll(active: Boolean) {
        if (active) {
            // Resumes from the current position; if that is 0, it only reschedules the tick.
            startAutoScroll(nextIndex)
        } else {
            stopAutoScroll()
        }
    }

    companion object {
        const val AUTO_SCROLL_INTERVAL: Long = 3 * 1000
    }
}
