/*
 * Turns a floating banner into a generic "floating_banner" impression hit. It sends the hit with
 * the home screen name and the list's scroll offset taken from the observer's fragment.
 */
package com.selmevan.app.home.widget

import com.selmevan.app.analytics.AnalyticsTracker
import com.selmevan.app.analytics.hit.GenericImpressionHit
import com.selmevan.app.common.getScrolledOffset
import com.selmevan.app.model2.HomeFloatingBanner
import com.selmevan.app.util.ViewHelper

class FloatingBannerClickAction(
  model: HomeFloatingBanner,
  private val observer: FloatingBannerObserver
) : (HomeFloatingBanner) -> Unit {
  override fun invoke(model: HomeFloatingBanner) {
    showBanner(model)
  }

  fun showBanner(banner: HomeFloatingBanner) {
    // A null banner name is sent as empty text, and the landing URL is turned into a path by
    // ViewHelper.buildPath.
    val hit = GenericImpressionHit(
      "floating_banner",
      type = "banner",
      text = banner.name ?: "",
      id = banner.id,
      href = ViewHelper.buildPath(banner.landing_url)
    )
    // The offset sent is the second element returned by getScrolledOffset on the home recycler
    // view.
    AnalyticsTracker.fireGenericImpression(
      hit,
      observer.dynamicHome.generateScreenName(),
      observer.dynamicHome.binding.recyclerView.getScrolledOffset()[1]
    )
  }
}
