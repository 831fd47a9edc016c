/*
 * Observes the home banner request and stores the banners on the fragment, sorted by sort order.
 * When banners exist, it adds the "home_banner" and "search_bar" widgets if those ids are
 * configured. It then marks banners as loaded on the view model, refreshes the widget list and
 * lowers the pending request count. Errors go to the activity instead.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Banner
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.FieldError

internal class HomeBannerObserver (private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryAction: () -> Unit, private val fragment: DynamicHomeFragment): Observer<ApiResult<List<Banner>>> {
    override fun onChanged(result: ApiResult<List<Banner>>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { banners ->
                    fragment.bannerList = banners.sortedWith(SortOrderComparator())
                    fragment.widgetIds.firstOrNull{ it == "home_banner" }?.let {
                        if (banners.isNotEmpty()) {
                            fragment.widgetList.firstOrNull{ widget -> widget.widgetType == "home_banner" } ?: this.fragment.widgetList.add(
                                HomeWidget(
                                    this.fragment.widgetIds.indexOf("home_banner"),
                                    id = "home_banner",
                                    widgetType = "home_banner",
                                    title = "home_banner"
                                )
                            )
                            fragment.widgetAdapter.homeBanners = fragment.bannerList
                        }
                    }
                    fragment.widgetIds.firstOrNull{ it == "search_bar" }?.let {
                        // The search bar depends on banners existing, so an empty banner list
                        // leaves it out as well.
                        if (banners.isNotEmpty()) {
                            fragment.widgetList.firstOrNull{ widget -> widget.widgetType == "search_bar" } ?: this.fragment.widgetList.add(
                                HomeWidget(
                                    this.fragment.widgetIds.indexOf("search_bar"),
                                    id = "search_bar",
                                    widgetType = "search_bar",
                                    title = "search_bar"
                                )
                            )
                        }
                    }
                }
                // Set on every success, even with null data, so it signals that the request
                // finished rather than that banners exist.
                fragment.viewModel.bannerLoaded.value = true
                fragment.notifyWidgetsChanged()
                fragment.pendingRequests -= 1
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, errorCallback, retryAction)
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }

    /**
     * Orders banners ascending by sort_order. Because sortedWith is stable, ties keep server
     * order: A(2), B(1), C(2) become B, A, C.
     */
    internal class SortOrderComparator: java.util.Comparator<Banner> {
        override fun compare(o1: Banner, o2: Banner): Int {
            return compareValues(o1.sort_order, o2.sort_order)
        }
    }
}
