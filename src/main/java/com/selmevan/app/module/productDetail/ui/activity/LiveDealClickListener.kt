/*
 * Click handler that acts only when the review view model's hasMore value is true, with a null
 * value counting as false. It builds one GenericClickHit. When isDeleted's data is true, it
 * follows the promo banner link and records that link's path as the target. Otherwise it sets the
 * value "home_page" and opens the login page.
 */
package com.selmevan.app.module.productDetail.ui.activity

import android.view.View
import com.selmevan.app.R
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.model2.OneDayDealData
import com.selmevan.app.model2.PromoBanner
import com.selmevan.app.databinding.ProductDetailBinding
import com.selmevan.app.util.ViewHelper

class LiveDealClickListener(private val promoBanner: PromoBanner,
                binding: ProductDetailBinding,
                private val activity: ProductDetailActivity, otherBanner: PromoBanner, oneDayDeal: OneDayDealData): View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.getReviewViewModel().hasMore.value == true) {
            val hit = GenericClickHit("slot", "live_deal", "button", "live_deal_main_page")
            if (activity.getReviewViewModel().isDeleted.value?.data == true) {
                activity.handleDeepLink(promoBanner.link)
                hit.text = activity.getString(R.string.live_streaming_enter_live_room)
                hit.target = ViewHelper.buildPath(promoBanner.link)
            } else {
                hit.value = "home_page"
                activity.openLoginPage()
            }
            // The hit is sent after either branch has filled in its own fields.
            activity.trackClickHit(hit)
        }
    }
}
