/*
 * Shows the home screen's one-day deal section: a horizontal product list, a countdown, a cropped
 * background image and a tappable link area. The constructor sets up the list and image and
 * registers the timer's tick and end listeners once. `bindDeal` then starts the timer and attaches
 * the deal's link and products on each bind. Both timer callbacks are posted to the main looper
 * before they touch views or call `onTimerFinished`, whatever thread the timer calls them from.
 * Tapping the link area and over-scrolling the list both report the same deal link.
 */
package com.selmevan.app.home.holder

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.selmevan.app.R
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.common.dpToPx
import com.selmevan.app.common.overScroll
import com.selmevan.app.databinding.OneDayDealBinding
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.helper.CountdownTimer
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.home.adapter.HealthBeautyAdapter2
import com.selmevan.app.model2.OneDayDealProductsDetail
import com.selmevan.app.model2.Product
import java.security.MessageDigest
import java.text.DecimalFormat

class OneDayDealViewHolder(val binding: OneDayDealBinding, private var onLinkClick: ((String) -> Unit)?, private var onProductClick: ((Product, View) -> Unit)?, private var onTimerFinished: ((Boolean) -> Unit)?, private val slotId: String) : BaseViewHolder<OneDayDealBinding>(binding) {

    /**
     * Nothing in this class changes this flag, so `isImpressionEligible` returns true here.
     */
    private var selectable = true
    private val countDownTimer = CountdownTimer()

    override fun isImpressionEligible() = selectable

    init {
        binding.rvProductList.adapter = HealthBeautyAdapter2()
        binding.rvProductList.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvProductList.addItemDecoration(RightSpaceDecoration(binding.rvProductList.context, 12))
        binding.rvProductList.isNestedScrollingEnabled = false
        (binding.tvTimerHourCount.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = (-2).dpToPx()
        (binding.tvTimerMinuteCount.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = (-2).dpToPx()
        (binding.tvTimerSecondCount.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = (-2).dpToPx()


        countDownTimer.setEndListener(object : CountdownTimer.DayEndListener {
            override fun onDayEnd(finished: Boolean) {
                // Posting to the main looper keeps the callback on the UI thread.
                Handler(binding.root.context.mainLooper).post(object : Runnable {
                    override fun run() {
                        onTimerFinished?.invoke(finished)
                    }
                })
            }
        })
        countDownTimer.setTickListener(object : CountdownTimer.TickListener {
            override fun onTick(hours: Long, minutes: Long, seconds: Long) {
                Handler(binding.root.context.mainLooper).post(object : Runnable {
                    override fun run() {
                        // The two-digit pattern pads single digits, so 5 shows as "05", while 123
                        // still shows as "123".
                        val dec = DecimalFormat("00")
                        binding.tvTimerHourCount.text = dec.format(hours)
                        binding.tvTimerMinuteCount.text = dec.format(minutes)
                        binding.tvTimerSecondCount.text = dec.format(seconds)
                    }
                })
            }
        })
        // The background is loaded as a bitmap through `GlideHeightTransform`, so only its top
        // part is shown.
        Glide.with(binding.root.context)
                .asBitmap()
                .load(R.drawable.bg_one_day_deal)
                .transform(GlideHeightTransform())
                .into(binding.image)
    }

    class GlideHeightTransform : Transformation<Bitmap> {
        override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
            // Crops the bitmap to at most 299dp high and ignores outWidth and outHeight.
            val bitmap = resource.get()
            // The full width is kept and the height is the smaller of 299dp and the bitmap's own
            // height. At 3x density, 299dp is 897px, so an 800px-tall image keeps all 800 rows.
            val cropped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, minOf(299.dpToPx(), bitmap.height))
            // When the cropped area is the whole bitmap, Android returns the same instance and the
            // original resource is reused. Otherwise the new bitmap is wrapped with Glide's bitmap
            // pool, and the original resource is the fallback when `obtain` gives null.
            return if (cropped === bitmap) resource else BitmapResource.obtain(cropped, Glide.get(context).bitmapPool) ?: resource
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        }

    }

    fun getLinkClickListener() = onLinkClick

    fun getTimerFinishedListener() = onTimerFinished

    fun bindDeal(oneDayDealProductDetail: OneDayDealProductsDetail) {
        // The countdown is started again on every bind, not only once.
        countDownTimer.start()
        binding.linkArea.setOnClickListener {
            // A deal without a link passes an empty string to the listener.
            onLinkClick?.invoke(oneDayDealProductDetail.link ?: "")
        }
        // The over-scroll flag is nullable, so only an explicit true opens the link.
        binding.rvProductList.overScroll(1) { _, isOverScrolled ->
            if (isOverScrolled == true) {
                onLinkClick?.invoke(oneDayDealProductDetail.link ?: "")
            }
        }
        (binding.rvProductList.adapter as HealthBeautyAdapter2).apply {
            // A missing product list is bound as empty. The impression hit is tagged with type
            // "slot" and this holder's `slotId`.
            bindProducts(oneDayDealProductDetail.products
                    ?: listOf(), EcommerceProductActionHit(eclsType = "slot", eclsName = slotId))
            onItemClick = onProductClick
        }
        // Applies the data-binding changes now instead of on the next frame, so the views reflect
        // this deal right away.
        binding.executePendingBindings()
    }
}
