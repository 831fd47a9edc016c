/*
 * Handles the new-arrivals product response for the dynamic home fragment. A success counts only
 * when "product_new_arrivals" is in the widget ids and the product list is non-empty. In that case
 * it ensures one such entry in the widget list, wraps the products and title for the adapter and
 * redraws. Every success also decrements the pending request count.
 */
package com.selmevan.app.home.widget

import android.view.View
import androidx.lifecycle.Observer
import com.selmevan.app.analytics.hit.EcommerceProductActionHit
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.HomeWidgetProduct
import com.selmevan.app.model2.ProductWidget

class NewArrivalsObserver(
    private val activity: BaseActivity<*>,
    private val errorHandler: (Any?, Any?, Any?) -> Unit,
    private val retryAction: () -> Unit,
    private val fragment: DynamicHomeFragment
) : Observer<ApiResult<ProductWidget?>?> {

    override fun onChanged(result: ApiResult<ProductWidget?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let {
                    val widgetId =
                        fragment.getWidgetIds().find { it == "product_new_arrivals" }
                    // An empty product list leaves both the widget list and the adapter untouched,
                    // so no empty new-arrivals widget is added.
                    if (widgetId != null && it.products.isNotEmpty()) {
                        // The entry is looked up by widget type. An existing entry keeps its first
                        // sortOrder and title, while the adapter data below is replaced on each
                        // qualifying response.
                        fragment.getWidgetList()
                            .find { wg -> wg.widgetType == "product_new_arrivals" }
                            ?: fragment.getWidgetList().add(
                                HomeWidget(
                                    sortOrder = fragment.getWidgetIds().indexOf(widgetId),
                                    widgetType = widgetId,
                                    id = widgetId,
                                    title = it.title
                                )
                            )
                        fragment.getWidgetAdapter().newArrivals =
                            HomeWidgetProduct(
                                products = it.products,
                                widgetTitle = it.title,
                                slotId = "product_new_arrivals"
                            )
                        fragment.notifyWidgetsChanged()
                    }
                }
                // This is decremented once per success, whether or not the widget was shown.
                fragment.pendingRequests--
            }

            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, errorHandler, retryAction)
            }

            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
