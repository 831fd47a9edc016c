/*
 * Shows the "trending" home widget when the trending-products request returns a non-empty list and
 * the fragment's widget ids include "trending". It registers the widget in the fragment's widget
 * list at most once. It then wraps the products with their title and slot id for the adapter and
 * reloads the widgets. Every SUCCESS lowers the pending-request count; an ERROR goes to
 * handleError, and other statuses go to reportError.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.HomeWidgetProduct
import com.selmevan.app.model2.Product

class TrendingWidgetObserver(
    private val activity: BaseActivity<*>,
    private val onFailure: (requestCode: Int, errors: List<FieldError>?, customErrorMessage: String?) ->
    Unit,
    private val onRetry: (() -> Unit)?,
    private val dynamicHome: DynamicHomeFragment
) : Observer<ApiResult<List<Product>>> {
    override fun onChanged(resp: ApiResult<List<Product>>?) {
        when (resp?.status) {
            ResultStatus.SUCCESS -> {
                // Null data skips all widget work but still reaches the count decrement below.
                resp.data?.let { list ->
                    dynamicHome.getWidgetIds()
                        .firstOrNull { widgetType -> widgetType == "trending" }?.let {
                            // The non-empty check keeps an empty trending section from being added
                            // or from replacing earlier products.
                            if (list.isNotEmpty()) {
                                // Register the widget once so it gets a slot in the home list
                                dynamicHome.getWidgetList()
                                    .firstOrNull { widget -> widget.widgetType == "trending" }
                                    ?: run {
                                        // sortOrder mirrors the server's widget order: for ids
                                        // ["hero", "trending"] this gives 1.
                                        dynamicHome.getWidgetList().add(
                                            HomeWidget(
                                                sortOrder = dynamicHome.getWidgetIds()
                                                    .indexOf("trending"),
                                                id = "trending",
                                                widgetType = "trending",
                                                title = dynamicHome.getString(R.string.home_widget_trending_title)
                                            )
                                        )
                                    }
                                // The same string resource supplies both the widget title and the
                                // HomeWidgetProduct title, and slotId matches the widget id
                                // "trending".
                                dynamicHome.getWidgetAdapter().trendingProducts =
                                    HomeWidgetProduct(
                                        list,
                                        dynamicHome.getString(R.string.home_widget_trending_title),
                                        slotId = "trending"
                                    )
                                // This runs after the adapter data is set, so the reload sees the
                                // new trending products.
                                dynamicHome.loadWidgetsUpTo()
                            }
                        }
                }
                // This is lowered once per SUCCESS, whether or not the widget was shown; ERROR
                // results do not lower it.
                dynamicHome.setPendingRequests(dynamicHome.getPendingRequests() - 1)
            }
            ResultStatus.ERROR -> {
                activity.handleError(
                    resp.error!!,
                    resp.isSuccess,
                    onFailure,
                    onRetry
                )
            }
            else -> {
                activity.reportError(resp?.error!!)
            }
        }
    }
}
