/*
 * Observes the shop widgets request, whose single response feeds two home widgets: flagship stores
 * and merchant delivery shops. Each widget is added to the fragment's widget list only when its id
 * is configured in widgetIds and its shop list passes a size check. Each added widget then gets
 * its shops on the adapter, followed by a list refresh. Errors go to the activity, and the pending
 * request count falls only on success.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.ShopWidgets
import com.selmevan.app.model2.FieldError

internal class FlagshipStoreObserver(private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryAction: () -> Unit, private val fragment: DynamicHomeFragment): Observer<ApiResult<ShopWidgets>> {
    override fun onChanged(result: ApiResult<ShopWidgets>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { shopWidgets ->
                    fragment.widgetIds.firstOrNull{ it == "flagship_store" }?.let {
                        // A null or empty shop list leaves the flagship widget out and the adapter
                        // untouched.
                        if (!shopWidgets.shops.isNullOrEmpty()) {
                            fragment.widgetList.firstOrNull{ widget -> widget.widgetType == "flagship_store" } ?: fragment.widgetList.add(
                                HomeWidget(
                                    fragment.widgetIds.indexOf("flagship_store"),
                                    id = "flagship_store",
                                    widgetType = "flagship_store",
                                    title = fragment.getString(R.string.flagship_store_title)
                                )
                            )
                            fragment.widgetAdapter.flagshipStores = shopWidgets.shops
                            fragment.notifyWidgetsChanged()
                        }
                    }

                    fragment.widgetIds.firstOrNull{ it == "merchant_delivery_shop" }?.let {
                        // Elvis binds before the comparison, so this reads as (size ?: 0) > 3.
                        // Four or more merchant shops show the widget, while three or fewer, or
                        // null, hide it.
                        if (!shopWidgets.merchant_shops.isNullOrEmpty() && shopWidgets.merchant_shops?.size ?: 0 > 3) {
                            fragment.widgetList.firstOrNull{ widget -> widget.widgetType == "merchant_delivery_shop" }
                                ?: fragment.widgetList.add(
                                HomeWidget(
                                    fragment.widgetIds.indexOf("merchant_delivery_shop"),
                                    id = "merchant_delivery_shop",
                                    widgetType = "merchant_delivery_shop",
                                    title = fragment.getString(R.string.merchant_shop_title)
                                )
                            )
                            fragment.widgetAdapter.merchantDeliveryShops = shopWidgets.merchant_shops
                            fragment.notifyWidgetsChanged()
                        }
                    }
                }

                // Decremented once per successful response, even though the response may add two
                // widgets, and also when the data is null.
                fragment.pendingRequests -= 1
            }
            ResultStatus.ERROR -> {
                // Error results leave pendingRequests unchanged.
                activity.handleError(result.error!!, result.isSuccess, errorCallback, retryAction)
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }

    }
}
