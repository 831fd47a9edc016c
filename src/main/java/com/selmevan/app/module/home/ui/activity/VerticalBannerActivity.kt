/*
 * Shows a vertical list of banners passed in through the intent, scrolled to a start position. The
 * list mixes Banner and PromotionBanner items. A tap on an item with a non-blank link opens it
 * through handleDeepLink and sends a generic click hit. A separate adapter callback opens
 * PromotionOfferActivity, finishes this screen and logs its own hit. One page event is logged each
 * time onCreate runs.
 */
package com.selmevan.app.module.home.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmevan.app.R
import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.GenericClickHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.common.exactTouchedPointOnScreenInStr
import com.selmevan.app.databinding.CollapsingListBinding
import com.selmevan.app.home.adapter.VerticalBannerAdapter
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.decoration.LeftSpaceDecoration
import com.selmevan.app.helper.decoration.RightSpaceDecoration
import com.selmevan.app.helper.decoration.TopSpaceDecoration
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.PromotionBanner
import com.selmevan.app.module.promotion.ui.activity.PromotionOfferActivity
import com.selmevan.app.util.AppPreferences
import com.selmevan.app.util.PageEventFactory
import com.selmevan.app.util.ViewHelper

class VerticalBannerActivity : BaseActivity<CollapsingListBinding>() {
    /**
     * Returned to BaseActivity as the prefix for this screen's group.
     */
    private var screenPath: String = "/verticalBanner"
    override fun getScreenGroupPrefix(): String = screenPath

    /**
     * Runs once per onCreate, so recreating the activity logs the impression again.
     */
    private fun sendBannerImpression() {
        PageEventFactory().createPageEvent(
            this,
            AppPreferences.currentUserInfo.userSn,
            "banner",
            "",
            "/verticalBanner"
        )
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_vertical_banner
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.inject(this)
        setupBannerList()
        sendBannerImpression()
    }

    override fun onPause() {
        super.onPause()
        releaseResources()
    }

    override fun onStop() {
        super.onStop()
        releaseResources()
    }

    private fun releaseResources() {
    }

    private val bannerAdapter = VerticalBannerAdapter()

    fun setupBannerList() {
        // The launching intent must carry bannerList; its elements are handled below as Banner or
        // PromotionBanner.
        var bannerList = intent.getSerializableExtra("bannerList") as ArrayList<Any>
        // When no start position is given, the list opens at the first item.
        val startPosition = intent.getIntExtra("startPosition",0)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.recyclerView.adapter = bannerAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)

        // Data is set before scrollToPosition so that the target position exists.
        bannerAdapter.setData(bannerList)

        binding.recyclerView.addItemDecoration(TopSpaceDecoration(this@VerticalBannerActivity.context, 8))
        binding.recyclerView.addItemDecoration(LeftSpaceDecoration(this@VerticalBannerActivity.context, 8))
        binding.recyclerView.addItemDecoration(RightSpaceDecoration(this@VerticalBannerActivity.context, 8))

        binding.recyclerView.scrollToPosition(startPosition)

        bannerAdapter.setItemClickListener { anyBanner, anchorView ->
            var link: String? = null
            var bannerName: String? = null
            var bannerId: Int? = null
            var bannerRank: Int? = null
            // Banner types expose their fields differently
            when (anyBanner) {
                is Banner -> {
                    link = anyBanner.link
                    bannerName = anyBanner.name
                    bannerId = anyBanner.id

                    // For a Banner, the rank is its sort_order.
                    bannerRank = anyBanner.sort_order
                }

                is PromotionBanner -> {
                    link = anyBanner.link

                    // A PromotionBanner sends no name or id. Its rank is its one-based position in
                    // a freshly read copy of the extra; the third item gives 3, and an element
                    // that no equal entry matches gives indexOf -1, so the rank becomes 0.
                    val currentBannerList = intent.getSerializableExtra("bannerList") as ArrayList<Any>
                    bannerRank = currentBannerList.indexOf(anyBanner) + 1
                }
            }

            // Any other item type leaves link null, so that tap, like a tap on a blank link, does
            // nothing.
            if (link != null && link.isNotBlank()) {
                handleDeepLink(link)
                // The scrolled offset sent with the hit is the second element of
                // getScrolledOffset.
                AnalyticsTracker.fireGenericClick(
                    GenericClickHit(
                        loc = "banner",
                        grp = "banner",
                        type = "button",
                        value = bannerName,
                        id = bannerId,
                        href = ViewHelper.buildPath(link),
                        rank = bannerRank,
                        coordinate = exactTouchedPointOnScreenInStr,
                        target = ViewHelper.resolveUrl(this.context, link)
                    ),
                    generateScreenName(),
                    binding.recyclerView.getScrolledOffset()[1]
                )
            }
        }

        // The callback's string argument is sent as both value and text. finish() only schedules
        // teardown, so recyclerView can still be read for the hit below.
        bannerAdapter.bannerClickListener = {
            val promotionOfferIntent = Intent(this.context, PromotionOfferActivity::class.java)
            startSlideLeftActivity(promotionOfferIntent)
            this.finish()

            AnalyticsTracker.fireGenericClick(
                GenericClickHit(
                    loc = "banner",
                    grp = "banner",
                    type = "button",
                    value = it,
                    coordinate = exactTouchedPointOnScreenInStr,
                    href = ViewHelper.buildPath(AppConfig.getPromotionOfferLink()),
                    text = it
                ),
                generateScreenName(),
                binding.recyclerView.getScrolledOffset()[1]
            )
        }
    }
}
