/*
 * Observes the worldwide shipping request. When "worldwide_shipping" is configured and the
 * response holds entries, it adds that widget once, with the response title and a link built from
 * the landing URL. The whole response goes to the adapter as its featured product, and the list
 * refreshes. Errors go to the activity, and only a success lowers the pending request count.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.PurposeWidget
import com.selmevan.app.util.ViewHelper
import com.selmevan.app.model2.FieldError

internal class WorldwideShippingObserver(private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryAction: () -> Unit, private val fragment: DynamicHomeFragment): Observer<ApiResult<PurposeWidget>> {
    override fun onChanged(result: ApiResult<PurposeWidget>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { response ->
                    fragment.widgetIds.firstOrNull{ it == "worldwide_shipping" }?.let {
                        // Emptiness is judged on the nested data list, not on the response itself,
                        // and an empty list shows nothing.
                        if (response.data.isNotEmpty()) {
                            fragment.widgetList.firstOrNull{ widget -> widget.widgetType == "worldwide_shipping" } ?: fragment.widgetList.add(
                                HomeWidget(
                                    fragment.widgetIds.indexOf("worldwide_shipping"),
                                    id = "worldwide_shipping",
                                    widgetType = "worldwide_shipping",
                                    title = response.title,
                                    link = ViewHelper.buildPath(response.landing_url)
                                )
                            )
                            fragment.widgetAdapter.featuredProduct = response
                            fragment.notifyWidgetsChanged()
                        }
                    }
                }

                fragment.pendingRequests -= 1
            }
            ResultStatus.ERROR -> {
                // The error and its success flag go to the activity, and the fragment's error
                // callback and retry action are handed on unchanged.
                activity.handleError(result.error!!, result.isSuccess, errorCallback, retryAction)
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
