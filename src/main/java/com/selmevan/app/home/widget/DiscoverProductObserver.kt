/*
 * Handles each result of the discover-product request. When "discover_product" is in the
 * fragment's widgetIds and the list is non-empty, a widget titled from the
 * home_widget_feature_product_title string is added once. The list then replaces
 * widgetAdapter.discoverProducts and updateWidgetListFromStatic rebuilds the shown widgets.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.DiscoverProduct
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.FieldError

class DiscoverProductObserver(private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryCallback: () -> Unit, private val fragment: DynamicHomeFragment) : Observer<ApiResult<List<DiscoverProduct>>> {
    override fun onChanged(t: ApiResult<List<DiscoverProduct>>?) {
        when (t?.status) {
            ResultStatus.SUCCESS -> {
                // Null data skips all widget work but still falls through to the pendingRequests
                // decrement below.
                t.data?.let { data ->
                    fragment.widgetIds.firstOrNull { it == "discover_product" }?.let { firstOne ->
                        if(data.isNotEmpty()) {
                            if(fragment.widgetList.firstOrNull { it.widgetType ==  "discover_product" } == null) {
                                // No link is passed, unlike the brand and thematic widgets, which
                                // give a path as the last argument.
                                fragment.widgetList.add(HomeWidget(fragment.widgetIds.indexOf("discover_product"), "discover_product", null, "discover_product", fragment.getString(R.string.home_widget_feature_product_title)))
                            }
                            fragment.widgetAdapter.discoverProducts = data
                            fragment.updateWidgetListFromStatic()
                        }
                    }
                }
                fragment.pendingRequests--
            }
            // Failures are handed to the activity with errorCallback and retryCallback, and do not
            // decrement pendingRequests.
            ResultStatus.ERROR -> {
                activity.handleError(t.error!!, t.isSuccess, errorCallback, retryCallback)
            }
            else -> {
                activity.reportError(t?.error!!)
            }
        }
    }
}
