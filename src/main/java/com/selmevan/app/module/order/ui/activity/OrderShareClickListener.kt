/*
 * Opens the order's share campaign page in WebViewActivity when the share icon is clicked,
 * reaching the activity through the OrderResultObserver that created this listener.
 */
package com.selmevan.app.module.order.ui.activity

import android.content.Intent
import android.view.View
import com.selmevan.app.model2.Order3
import com.selmevan.app.module.main.ui.activity.WebViewActivity

internal class OrderShareClickListener(
    private val order: Order3, private val parent: OrderResultObserver
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Without order_share a click does nothing, while a null campaign_detail still launches
        // the page, with null title and URL extras.
        order.order_share?.let { orderShare ->
            parent.orderSuccessActivity.startSlideLeftActivity(Intent(
                parent.orderSuccessActivity.context, WebViewActivity::class.java
            ).apply {
                putExtra(
                    "EXTRA_WEB_VIEW_TOOLBAR_TITLE", orderShare.campaign_detail?.page_title
                )
                putExtra(
                    "EXTRA_WEB_VIEW_URL", orderShare.campaign_detail?.app_banner_link
                )
                putExtra(
                    "EXTRA_WEB_VIEW_STATIC_PAGE", true
                )
            })
        }
    }
}
