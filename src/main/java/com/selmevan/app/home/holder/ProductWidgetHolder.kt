/*
 * Shows a product widget filled either from a home widget item or from a dynamic-display config,
 * with both feeding one product adapter. The init block sets the click callback, the spacing
 * decoration and the snap helper once. Each bind sets the binding variables and loads the
 * products, restarts the countdown from the item's end time, and points the widget button at the
 * config's link. The countdown writes the remaining time into the subtitle every second and calls
 * the finish callback when it ends.
 */
package com.selmevan.app.home.holder

import android.os.CountDownTimer
import android.view.View
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseViewHolder
import com.selmevan.app.databinding.WidgetBinding4
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.snap.CenterSnapHelper
import com.selmevan.app.model2.DynamicDisplaySixProduct
import com.selmevan.app.model2.HomeWidgetProduct
import com.selmevan.app.model2.Product
import com.selmevan.app.product.adapter.ProductListAdapter
import com.selmevan.app.product.adapter.ProductCardType
import java.util.concurrent.TimeUnit

class ProductWidgetHolder(
    val binding: WidgetBinding4,
    onProductClick: ((Product, View) -> Unit)?,
    val linkClickListener: ((String) -> Unit)?,
    val timerFinishedListener: (() -> Unit)?
) : BaseViewHolder<WidgetBinding4>(binding) {
    override fun isImpressionEligible(): Boolean = true
    private val productListAdapter = ProductListAdapter(ProductCardType.WIDGET_PRODUCT)
    /**
     * The timer can be read from outside but is only replaced here, so the owner can cancel a
     * running countdown.
     */
    var timer: CountDownTimer? = null
        private set

    init {
        productListAdapter.itemClickListener = onProductClick
        binding.widget.binding.gridRecyclerView.apply {
            adapter = productListAdapter
            // The decoration is added in init because adding it in bind would stack one more
            // spacing on every rebind of a recycled holder.
            addItemDecoration(
                RightSpaceDecoration(
                    context,
                    6
                )
            )
        }
        CenterSnapHelper().attachToRecyclerView(binding.widget.binding.gridRecyclerView)
    }

    fun bind(item: HomeWidgetProduct?, dynamicDisplay: DynamicDisplaySixProduct?) {
        // The widget is enabled only when a dynamic-display config is given, whatever the item
        // holds.
        binding.setEnabled(dynamicDisplay != null)
        binding.setItem(item)
        binding.setConfig(dynamicDisplay)
        binding.setLabel(dynamicDisplay?.dynamicDisplaySlot?.title)
        item?.products?.let {
            (binding.widget.binding.gridRecyclerView.adapter as ProductListAdapter)
                .updateProducts(
                    it,
                    showPrice = item.isFlashDeal,
                    ecHit = EcommerceProductActionHit(eclsType ="slot", eclsName = item.slotId)
                )
        }
        // Any earlier countdown is stopped and dropped first, so an item without an end time never
        // shows a previous item's timer.
        timer?.cancel()
        timer = null
        // The end time is passed on as epoch milliseconds, because startCountdown subtracts the
        // current time from it.
        item?.endTime?.let {
            startCountdown(it.toLong())
        }

        // When both sources carry products, this second update replaces the item's list.
        dynamicDisplay?.products?.let {
            (binding.widget.binding.gridRecyclerView.adapter as ProductListAdapter)
                .updateProducts(it, dynamicDisplay.dynamicDisplaySlot?.show_ranking ?: false, false, EcommerceProductActionHit(eclsType ="slot", eclsName = dynamicDisplay.widgetId))
            binding.widget.buttonClickListener = {
                dynamicDisplay.dynamicDisplaySlot?.link?.let {
                    linkClickListener?.invoke(it)
                }
            }
        }

        binding.executePendingBindings()
    }

    private fun startCountdown(endTimeMillis: Long) {
        // Stop a countdown left over from an earlier bind of this holder
        timer?.cancel()
        // The duration is the end time minus now, ticking each second; if the end time has already
        // passed, it is zero or less and the timer finishes at once.
        timer = object : CountDownTimer(endTimeMillis - System.currentTimeMillis(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Hours are not capped at 24. For example, 3,725,000 ms gives 1 h, leaves 125,000
                // ms for 2 min, then 5,000 ms for 5 s, shown as "01 : 02 : 05".
                val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                val minutes =
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished - TimeUnit.HOURS.toMillis(
                        hours
                    ))
                val seconds =
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.HOURS.toMillis(
                        hours
                    ) - TimeUnit.MINUTES.toMillis(minutes))

                // Update time display
                binding.widget.binding.subtitleView.text =
                    String.format("%02d : %02d : %02d", hours, minutes, seconds)
            }

            // The field still refers to this finished timer until the next bind replaces it.
            override fun onFinish() {
                timerFinishedListener?.invoke()
                timer?.cancel()
            }
        }.apply { start() }
    }

}
