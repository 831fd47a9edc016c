/*
 * Shows a flash-sale widget with a logo, a countdown timer, a see-more action and a horizontal
 * two-row product grid that snaps to the center. The init block sets up the adapter, span lookup,
 * decoration and click callbacks once for each holder. bind stores the widget. If there are no
 * deals it collapses the row; otherwise it waits for a one-shot layout listener, which sizes the
 * row and fills the list once the logo has a height. updateCountdown records the time left, which
 * decides whether that listener starts the shimmer. Reaching zero stops the shimmer and clears the
 * adapter's tracked positions.
 */
package com.selmevan.app.home.holder

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.dpToPx
import com.selmevan.app.databinding.FlashSaleBinding
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.home.adapter.FlashSaleAdapter
import com.selmevan.app.home.decoration.FlashSaleItemDecoration
import com.selmevan.app.model2.FlashSaleHomeWidget
import com.selmevan.app.model2.FlashSaleItem
import com.selmevan.app.util.AppPreferences

class FlashSaleViewHolder2(val binding: FlashSaleBinding,
                          itemClickListener: ((homeItem: FlashSaleItem, itemView: View) -> Unit)?,
                           onMoreClick: ((String) -> Unit)?
) : BaseViewHolder<FlashSaleBinding>(binding) {

    private lateinit var mFlashSaleWidget: FlashSaleHomeWidget
    /**
     * -1 means no countdown has arrived yet; the layout listener starts the shimmer only when this
     * is above zero.
     */
    private var remainingSeconds = -1
    private var recyclable:Boolean=true

    override fun isImpressionEligible():Boolean{
        return recyclable
    }

    init {
        // The shimmer starts stopped and hidden; only the layout listener turns it on, and only
        // while time remains.
        updateShimmer(binding.group, false)
        val adapter = FlashSaleAdapter()
        adapter.itemClickListener = itemClickListener
        adapter.setMoreClickListener(onMoreClick)

        binding.productList.run {
            if (itemAnimator == null || itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            }
            this@run.adapter = adapter
            // In a horizontal grid, two spans means two rows per column; FlashSaleSpanSizeLookup
            // lets featured items fill both.
            layoutManager = GridLayoutManager(binding.root.context, 2, RecyclerView.HORIZONTAL, false).apply {
                spanSizeLookup = FlashSaleSpanSizeLookup(this@run)
            }
            setHasFixedSize(true)
            addItemDecoration(FlashSaleItemDecoration(context))
        }
        binding.container.setOnClickListener {
            // The header container and the button both pass the button's current label to the same
            // callback.
            onMoreClick?.invoke(binding.button.text.toString())
        }

        binding.button.setOnClickListener {
            onMoreClick?.invoke(binding.button.text.toString())
        }

        CenterSnapHelper().apply {
            attachToRecyclerView(binding.productList)
        }
    }

    fun bind(flashSaleWidget: FlashSaleHomeWidget, slotId: String) {
        this.mFlashSaleWidget = flashSaleWidget
        binding.setFlashSale(this.mFlashSaleWidget)

        if(flashSaleWidget.deals.isNullOrEmpty()){
            // With null or empty deals the whole widget collapses to zero height, and the list is
            // never filled.
            binding.root.layoutParams.height = 0
        } else {
            // The icon has no size yet during bind, so setting the height and filling the adapter
            // wait until layout.
            binding.icon.viewTreeObserver.addOnGlobalLayoutListener(FlashSaleLayoutListener(flashSaleWidget,this,slotId))
        }

        Glide.with(binding.icon.context)
            .load(this.mFlashSaleWidget.logo)
            .override((if (AppPreferences.isEnglish()) 115 else 140).dpToPx(), (if (AppPreferences.isEnglish()) 43 else 28).dpToPx())
            .into(binding.icon)

        binding.executePendingBindings()
    }

    fun updateDeals(flashSaleHomeWidget: FlashSaleHomeWidget) {
        binding.productList.run {
            (adapter as FlashSaleAdapter).replaceDeals(flashSaleHomeWidget.deals)
        }
    }

    fun updateCountdown(remainingSeconds: Int) {
        this.remainingSeconds = remainingSeconds
        binding.timer.updateCountdown(remainingSeconds)
        // At zero or below, the shimmer is stopped and the adapter's tracked positions are
        // cleared.
        if (remainingSeconds <= 0) {
            updateShimmer(binding.group, false)
            binding.productList.run {
                if (adapter is FlashSaleAdapter) {
                    (adapter as FlashSaleAdapter).resetTrackedPositions()
                }
            }
        }
    }

    private fun updateShimmer(group: ViewGroup, active: Boolean) {
        binding.setShowAll(active)
        // Walks the view tree depth-first so that nested ShimmerFrameLayouts are reached; each
        // recursive call sets showAll again.
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ShimmerFrameLayout) {
                if (active) {
                    child.startShimmer()
                } else {
                    child.stopShimmer()
                }
            } else if (child is ViewGroup) {
                updateShimmer(child, active)
            }
        }
    }

    class FlashSaleSpanSizeLookup(private val productList: RecyclerView) : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // A featured item gets 2 and fills both rows of its column; any other item gets 1, so
            // two regular deals stack in one column.
            return if ((productList.adapter as FlashSaleAdapter).getItemViewType(position) == (productList.adapter as FlashSaleAdapter).getFeaturedViewType()) {
                2
            } else {
                1
            }
        }
    }

    // Sizes the root and fills the list once the title image has been laid out.
    class FlashSaleLayoutListener(private val flashSaleWidget: FlashSaleHomeWidget, private val holder: FlashSaleViewHolder2, private val slotId: String)
        : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // A zero height means the icon is not laid out yet; the listener stays registered and
            // tries again on the next layout pass.
            if (holder.binding.icon.height > 0) {
                // Height is 327 dp of fixed spacing (276 + 16 + 11 + 24) plus the measured height
                // of the container.
                holder.binding.root.layoutParams.height = 276.dpToPx() +
                        16.dpToPx() +
                        holder.binding.container.height +
                        11.dpToPx() +
                        24.dpToPx()
                if (holder.remainingSeconds > 0) {
                    holder.updateShimmer(holder.binding.group, true)
                }
                (holder.binding.productList.adapter as FlashSaleAdapter).run {
                    config = EcommerceProductActionHit(eclsType = "slot", eclsName = slotId)
                    replaceDeals(flashSaleWidget.deals)
                }
                // Removed after the first pass with a real height, so each listener sets the
                // height and replaces the deals only once.
                holder.binding.icon.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

}
