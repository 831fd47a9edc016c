/*
 * Handles each result of the 24-hours-deals request, a FlashDealPromotionProduct holding products
 * and end_at. When "24_hours_deals" is in widgetIds and products is non-empty, one widget is added
 * with the home_widget_beauty_closet_widget_title string as its title. The products are then
 * wrapped into a HomeWidgetProduct on widgetAdapter.dealsIn24Hours and the fragment rebuilds its
 * list.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FlashDealPromotionProduct
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.HomeWidgetProduct
import com.selmevan.app.model2.FieldError

class TwentyFourHoursDealsObserver(private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryCallback: () -> Unit, private val fragment: DynamicHomeFragment) : Observer<ApiResult<FlashDealPromotionProduct>> {
    override fun onChanged(t: ApiResult<FlashDealPromotionProduct>?) {
        when (t?.status) {
            ResultStatus.SUCCESS -> {
                t.data?.let { data ->
                    fragment.widgetIds.firstOrNull { it == "24_hours_deals" }?.let { firstOne ->
                        if(data.products.isNotEmpty()) {
                            if(fragment.widgetList.firstOrNull { it.widgetType ==  "24_hours_deals" } == null) {
                                fragment.widgetList.add(HomeWidget(fragment.widgetIds.indexOf("24_hours_deals"), "24_hours_deals", null, "24_hours_deals", fragment.getString(R.string.home_widget_beauty_closet_widget_title)))
                            }
                            // Unlike buy-again, which passes false and null, this passes true with
                            // data.end_at, and reuses the same title string as the widget entry.
                            fragment.widgetAdapter.dealsIn24Hours = HomeWidgetProduct(data.products, fragment.getString(R.string.home_widget_beauty_closet_widget_title), true, data.end_at, "24_hours_deals")
                            fragment.updateWidgetListFromStatic()
                        }
                    }
                }
                // Decremented for every success, including null data or no products; ERROR and
                // other statuses skip it.
                fragment.pendingRequests--
            }
            ResultStatus.ERROR -> {
                activity.handleError(t.error!!, t.isSuccess, errorCallback, retryCallback)
            }
            else -> {
                activity.reportError(t?.error!!)
            }
        }
    }
}
