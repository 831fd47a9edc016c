/*
 * Observes the recommended products request. When "recommender_user_product" is configured and
 * products arrive, it adds that widget once to the fragment's list, titled with the response
 * title. The products and title are wrapped for the adapter, then the list refreshes. Errors go to
 * the activity, and only a success lowers the pending request count.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.HomeWidgetProduct
import com.selmevan.app.model2.ProductWidget
import com.selmevan.app.model2.FieldError

internal class RecommenderProductObserver(private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryAction: () -> Unit, private val fragment: DynamicHomeFragment): Observer<ApiResult<ProductWidget>> {
    override fun onChanged(result: ApiResult<ProductWidget>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { recommender ->
                    fragment.widgetIds.firstOrNull{ it == "recommender_user_product" }?.let {
                        // An empty product list leaves the widget out and keeps whatever the
                        // adapter held before.
                        if (recommender.products.isNotEmpty()) {
                            fragment.widgetList.firstOrNull{ widget -> widget.widgetType == "recommender_user_product" } ?: this.fragment.widgetList.add(
                                HomeWidget(
                                    this.fragment.widgetIds.indexOf("recommender_user_product"),
                                    id = "recommender_user_product",
                                    widgetType = "recommender_user_product",
                                    title = recommender.title
                                )
                            )
                            // The wrapper carries the response's products and title with the same
                            // slot id as the widget.
                            fragment.widgetAdapter.recommendedProducts =
                                HomeWidgetProduct(
                                    recommender.products,
                                    recommender.title,
                                    slotId = "recommender_user_product"
                                )
                            fragment.notifyWidgetsChanged()
                        }
                    }
                }

                // Counted down on every success, including null data or an unconfigured widget,
                // but never on an error.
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
}
