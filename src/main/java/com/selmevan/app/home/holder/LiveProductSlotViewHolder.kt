/*
 * Shows a live deal slot made of a countdown, a cropped background image and a horizontal product
 * list. The constructor wires the list to a OneDayDealAdapter and starts a main-thread tick. bind
 * stores the widget, refreshes the list and restarts the tick. Each tick writes hours, minutes and
 * seconds to the timer views, reports the remaining seconds to onTimerTick, and posts itself again
 * one second later while time remains.
 */
package com.selmevan.app.home.holder

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.common.dpToPx
import com.selmevan.app.common.formatRemainingTime
import com.selmevan.app.common.secondsUntil
import com.selmevan.app.databinding.LiveDealBinding
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.home.adapter.OneDayDealAdapter
import com.selmevan.app.model2.LiveWidget
import com.selmevan.app.model2.LiveWidgetContent
import com.selmevan.app.model2.Product
import java.security.MessageDigest

class LiveProductSlotViewHolder(
    val binding: LiveDealBinding,
    private val onContentClick: ((LiveWidgetContent) -> Unit)?,
    onProductClick: ((Product, View) -> Unit)?,
    private val onTimerTick: ((Int) -> Unit)?,
    private val slotId: String,
) : BaseViewHolder<LiveDealBinding>(binding) {
    /**
     * Widget from the latest bind. Each tick reads it, and the next bind compares against it to
     * decide whether to reload the background.
     */
    private var slot: LiveWidget? = null
    private var isActive: Boolean = true
    /**
     * Bound to the main looper so ticks run on the UI thread, where the timer views can be
     * written.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val tickRunnable = object : Runnable {
        override fun run() {
            val remainingSeconds = updateCountdown()
            // Posting again only while time is positive ends the loop once the end time passes, or
            // when there is no slot and the tick returns -1.
            if (remainingSeconds > 0) {
                handler.postDelayed(this, 1000L)
            }
        }
    }

    init {
        val adapter = OneDayDealAdapter().apply {
            itemClickListener = onProductClick
            onHeaderClick = onContentClick
        }
        binding.rvProductList.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            addItemDecoration(RightSpaceDecoration(context, 12))
            isNestedScrollingEnabled = false
        }
        // If this first tick runs before any bind, slot is null, so it returns -1 and does not
        // post again; bind restarts it.
        scheduleTick()
    }

    /**
     * isActive starts true and is not changed in this class.
     */
    override fun isImpressionEligible(): Boolean = isActive

    private fun updateCountdown(): Int {
        // With no slot bound, it returns -1 and leaves the timer views untouched.
        val item = slot ?: return -1
        // A null content or a null end timestamp falls back to 0L here and in the format call
        // below.
        val remainingSeconds = secondsUntil(item.content?.end_timestamp ?: 0L)
        val countdown = (item.content?.end_timestamp ?: 0L).formatRemainingTime()
        binding.tvTimerHourCount.text = countdown.first
        binding.tvTimerMinuteCount.text = countdown.second
        binding.tvTimerSecondCount.text = countdown.third
        onTimerTick?.invoke(remainingSeconds)
        return remainingSeconds
    }

    private fun scheduleTick() {
        // Clearing pending messages first keeps a single tick chain, so repeated binds do not
        // stack posts that each fire every second.
        handler.removeCallbacksAndMessages(null)
        handler.post(tickRunnable)
    }

    fun bind(entity: LiveWidget?) {
        // productCount is 0 when the entity or its product list is null.
        binding.productCount = entity?.products?.size ?: 0
        // The image reloads only when content exists and differs from the previous slot's content
        // by hasSameImage. On the first bind, it is compared with null.
        entity?.content?.takeIf { !it.hasSameImage(slot?.content) }?.let {
            // Crops the decoded background bitmap to a height of at most 299dp
            Glide.with(binding.root.context).asBitmap().load(entity?.content?.background_mobile_img).transform(object : Transformation<Bitmap> {
                override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
                    val source = resource.get()
                    // The crop starts at the top. Its height is the smaller of the source height
                    // and 299.dpToPx(), so a shorter source keeps its full height.
                    val cropped = Bitmap.createBitmap(source, 0, 0, source.width, minOf(source.height, 299.dpToPx()))
                    // Bitmap.createBitmap may return the source itself when the region covers all
                    // of it, and then the original resource is returned unchanged.
                    return if (cropped === source) resource else BitmapResource.obtain(cropped, Glide.get(context).bitmapPool)!!
                }

                override fun updateDiskCacheKey(messageDigest: MessageDigest) {}
            }).into(binding.backgroundImage)
        }
        (binding.rvProductList.adapter as OneDayDealAdapter).bindSection(
            liveWidget = entity,
            ecommerceProductActionHit = EcommerceProductActionHit(
                eclsType = "slot",
                eclsName = slotId,
            ),
        )
        // slot is set only after the image check, so that check compares against the previous
        // bind's content.
        slot = entity
        // Restarting after slot is set makes the first new tick use the new end time.
        scheduleTick()
        binding.executePendingBindings()
    }
}
