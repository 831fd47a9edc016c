/*
 * Adds the "treasure_land_discover_product" widget to the home widget list and fills the adapter
 * with the discovered products after a successful request. Three conditions must all hold: the
 * data is non-null, the fragment's widget ids contain that type, and the list is non-empty. When
 * they hold, the widget is created once, placed by its index in the widget ids, and then the
 * widgets are reloaded. Failures are routed to the activity's handleError with the given
 * callbacks.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.DiscoverProduct
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.HomeWidget

class TreasureLandProductObserver(
    private val activity: BaseActivity<*>,
    private val onFailure: (requestCode: Int, errors: List<FieldError>?, customErrorMessage: String?) ->
    Unit,
    private val onRetry: (() -> Unit)?,
    private val dynamicHome: DynamicHomeFragment
) : Observer<ApiResult<List<DiscoverProduct>>> {
    override fun onChanged(resp: ApiResult<List<DiscoverProduct>>?) {
        when (resp?.status) {
            ResultStatus.SUCCESS -> {
                resp.data?.let { list ->
                    dynamicHome.getWidgetIds().firstOrNull { widgetType ->
                        widgetType == "treasure_land_discover_product"
                    }?.let {
                        // An empty product list adds no widget and leaves the adapter's previous
                        // products untouched.
                        if (list.isNotEmpty()) {
                            // This looks for an existing widget of this type first, so a second
                            // successful result reuses that entry instead of adding a duplicate.
                            dynamicHome.getWidgetList().firstOrNull { widget ->
                                widget.widgetType == "treasure_land_discover_product"
                            } ?: run {
                                // sortOrder is the id's position in getWidgetIds; if the id is
                                // fourth in that list, the widget gets 3.
                                dynamicHome.getWidgetList().add(
                                    HomeWidget(
                                        sortOrder = dynamicHome.getWidgetIds().indexOf("treasure_land_discover_product"),
                                        id = "treasure_land_discover_product",
                                        widgetType = "treasure_land_discover_product",
                                        title = dynamicHome.getString(R.string.home_widget_treasure_land_feature_product_title)
                                    )
                                )
                            }
                            // The products are assigned before loadWidgetsUpTo so the reloaded
                            // widget has its content.
                            dynamicHome.getWidgetAdapter().treasureLandProducts = list
                            dynamicHome.loadWidgetsUpTo()
                        }
                    }
                }
                // This decrement happens on every SUCCESS, including null data, a missing widget
                // id or an empty list.
                dynamicHome.setPendingRequests(dynamicHome.getPendingRequests() - 1)
            }
            ResultStatus.ERROR -> {
                activity.handleError(resp.error!!, resp.isSuccess, onFailure, onRetry)
            }
            else -> {
                activity.reportError(resp?.error!!)
            }
        }
    }
}
