/*
 * Runs a horizontal banner carousel that steps forward one banner every 3000 ms and shows the
 * current banner number in a progress bar. bindBanners loads the list into the adapter, jumps to
 * position size × 10000 and queues the first step. scrollRunnable smooth-scrolls one item ahead,
 * and the scroll listener queues the next step once scrolling goes idle. scrollPending keeps at
 * most one step queued, cancelScroll clears it, and handleScrollState lets the owner pause or
 * resume.
 */
package com.selmevan.app.category.ui.holder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.RecyclerViewBinding2
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.model2.PromotionBanner
import com.selmevan.app.category.adapter.TopBannerAdapter

class AutoScrollBannerViewHolder(
    val binding: RecyclerViewBinding2,
    private var onBannerClick: ((PromotionBanner, View) -> Unit)?,
    var onBannerListClick: ((List<PromotionBanner>) -> Unit)?
): BaseViewHolder<RecyclerViewBinding2>(binding) {
    private var ready = false
    private var banners: List<PromotionBanner>? = listOf()
    /**
     * True while a step is posted, and also set by the listener during any drag or settle so the
     * following idle state reschedules.
     */
    private var scrollPending = false
    /**
     * Start position from bindBanners, used as the target whenever the layout manager reports no
     * visible item (-1), for example before layout.
     */
    private var currentOffset = 0
    private val scrollRunnable = Runnable {
        scrollPending = false
        // Targets the item after the first visible one, so each run advances exactly one banner
        // from wherever the user left it.
        val position = if ((binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() < 0) currentOffset else (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1
        binding.recyclerView.smoothScrollToPosition(position)
    }
    init {
        with(binding.recyclerView) {
            adapter = TopBannerAdapter()
            (adapter as TopBannerAdapter).itemClickListener = onBannerClick
            layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            CenterSnapHelper().attachToRecyclerView(this)
            isNestedScrollingEnabled = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Any non-idle state, including the carousel's own smooth scroll, cancels the
                    // queued step and marks the carousel pending, so the timer restarts only after
                    // the scroll settles.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                        cancelScroll()
                        scrollPending = true
                    } else if (scrollPending) {
                        // Cleared first because scheduleAutoScroll returns early while the flag is
                        // true.
                        scrollPending = false
                        scheduleAutoScroll()
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        }

    }
    override fun isImpressionEligible(): Boolean {
        return ready
    }
    fun bindBanners(banners: List<PromotionBanner>?) {
        // Removes a step queued for the previous list before the data changes.
        cancelScroll()
        this.banners = banners
        binding.setCount(this.banners?.size ?: 0)
        (binding.recyclerView.adapter as? TopBannerAdapter)?.apply {
            this@AutoScrollBannerViewHolder.banners?.let {
                setData(it)
                // With 5 banners the offset is 50000, and 50000 % 5 + 1 = 1, so the progress bar
                // starts on the first banner.
                currentOffset = it.size * 10000
                binding.recyclerView.scrollToPosition(it.size * 10000)

                scheduleAutoScroll()
            }
        }
        binding.image.setOnClickListener {
            // Uses the parameter captured by this bind, not the field.
            if (banners != null) {
                onBannerListClick?.invoke(banners)
            }
        }
    }

    fun cancelScroll() {
        // Only this carousel's pending scroll step is removed; other work on the view's handler
        // is left alone.
        binding.recyclerView.removeCallbacks(scrollRunnable)
        scrollPending = false
    }

    private fun scheduleAutoScroll() {
        if (scrollPending) {
            return
        }
        val size = updateProgress()
        // Zero or one banner only updates the progress bar and never queues a step.
        if (size > 1) {
            scrollPending = true
            binding.recyclerView.postDelayed(scrollRunnable, 3000)
        }
    }

    private fun updateProgress(): Int {
        val size = banners?.size ?: 0
        binding.progress.max = size
        // With 4 banners and first visible item 40002, progress becomes 40002 % 4 + 1 = 3 of 4.
        val position = if ((binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() < 0) currentOffset else (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        if (size > 0) {
            binding.progress.progress = position % size + 1
        }
        return size
    }

    /**
     * Resuming does nothing while a step is already pending.
     */
    fun handleScrollState(shouldScroll: Boolean) {
        if (shouldScroll) {
            scheduleAutoScroll()
        } else {
            cancelScroll()
        }
    }
}
