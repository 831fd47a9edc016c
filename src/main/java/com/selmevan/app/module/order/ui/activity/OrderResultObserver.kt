/*
 * Handles the order-success response. On a SUCCESS with data it clears the saved cookie and
 * shopping cart and stores the order on the activity. It then shows an optional popup, renders the
 * combined orders, banner and share icon, and sends purchase analytics. ERROR results go to the
 * activity's handleError with onRetry, while any other status, or a null result, goes to
 * reportError. orderSuccessActivity is internal so that OrderShareClickListener can reach the
 * activity through this observer.
 */
package com.selmevan.app.module.order.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Order3
import com.selmevan.app.module.main.ui.activity.PopupDialogActivity
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.AnalyticsTracker as EventLogger
import com.selmevan.app.util.ViewHelper

internal class OrderResultObserver(
    private val activity: BaseActivity<*>,
    private val onRetry: (() -> Unit)? = null, internal val orderSuccessActivity: OrderSuccessActivity
) : Observer<ApiResult<Order3>> {

    override fun onChanged(apiResult: ApiResult<Order3>?) {
        when (apiResult?.status) {
            ResultStatus.ERROR -> activity.handleError(
                apiResult.error!!,
                apiResult.isSuccess,
                null,
                onRetry
            )
            ResultStatus.SUCCESS -> {
                apiResult.data?.let { order ->
                    AppPreferences.currentCookie.reset()
                    orderSuccessActivity.mCurrentShoppingCart.reset()
                    // mOrder is read later, at click time, by the banner listener and the
                    // membership buttons set up in setupViews.
                    orderSuccessActivity.mOrder = order
                    val popupDialog = order.popup
                    // Show the popup that came with the order
                    if (popupDialog != null) {
                        // The popup runs as a separate activity launched for result with request
                        // code 10027, and the rendering below goes on without waiting for it.
                        orderSuccessActivity.startActivityForResult(Intent(
                            orderSuccessActivity, PopupDialogActivity::class.java
                        ).apply {
                            putExtra(
                                "EXTRA_POPUP_DIALOG_TYPE", 1
                            )
                            putExtra("EXTRA_ORDER_SUCCESS_POPUP_DIALOG", popupDialog)

                            flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
                        }, 10027)
                    }

                    orderSuccessActivity.renderOrder(order)
                    orderSuccessActivity.binding.order = order
                    if (order.order_banner != null) {
                        Glide.with(orderSuccessActivity.context)
                            .load(order.order_banner?.mobile_image_url)
                            .into(orderSuccessActivity.binding.bannerImage)
                        orderSuccessActivity.binding.bannerImage.visibility = View.VISIBLE
                    } else {
                        orderSuccessActivity.binding.bannerImage.visibility = View.GONE
                    }
                    orderSuccessActivity.shippingBarHelper.setCurrentScrollOffset(
                        orderSuccessActivity.binding.scrollView.getScrolledOffset()[1]
                    )
                    // The listener holds this order and this observer, and when clicked it reads
                    // orderSuccessActivity back from the observer.
                    orderSuccessActivity.binding.shareIcon.setOnClickListener(OrderShareClickListener(order, this))

                    // The page event is only queued if a promoter id was captured in init.
                    orderSuccessActivity.trackOrderSuccess(order)

                    EventLogger.logPurchase(order.total_price, order.products, order.order_sn)

                    // The same ec:purchase string is used both as the action for each SKU entry
                    // and as the hit type, and the order id becomes the transaction id.
                    AnalyticsTracker.fireEcommerceProductAction(EcommerceProductActionHit(
                        sku = ViewHelper.toSkuHitList(
                            order.products,
                            "ec:purchase"
                        ),
                        hit = "ec:purchase",
                        ectransId = order.id
                    ),
                        orderSuccessActivity.generateScreenName()
                    )
                }
            }
            else -> activity.reportError(apiResult?.error!!)
        }
    }
}
