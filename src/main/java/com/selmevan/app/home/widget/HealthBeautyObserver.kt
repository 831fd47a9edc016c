/*
 * Handles the health-and-beauty response for the dynamic home fragment. On success, when
 * "health_and_beauty" is among the fragment's widget ids, it makes sure the widget list holds one
 * such entry, gives the payload to the widget adapter and asks the fragment to redraw. Every
 * success decrements the fragment's pending request count. Errors go to the activity's error
 * handling.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeCategoryWidget
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.util.ViewHelper

class HealthBeautyObserver(
    private val activity: BaseActivity<*>,
    private val errorHandler: (Any?, Any?, Any?) -> Unit,
    private val retryAction: () -> Unit,
    private val fragment: DynamicHomeFragment
) : Observer<ApiResult<HomeCategoryWidget?>?> {

    override fun onChanged(result: ApiResult<HomeCategoryWidget?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let {
                    val widgetId =
                        fragment.getWidgetIds().find { it == "health_and_beauty" }
                    if (widgetId != null) {
                        if (fragment.getWidgetList()
                                .find { wg -> wg.widgetType == "health_and_beauty" } == null
                        ) {
                            // sortOrder is the id's position in the widget ids. With ids
                            // [home_banner, search_bar, health_and_beauty], it is 2.
                            fragment.getWidgetList().add(
                                HomeWidget(
                                    sortOrder = fragment.getWidgetIds().indexOf(widgetId),
                                    widgetType = widgetId,
                                    id = widgetId,
                                    title = fragment.getString(R.string.home_health_and_beauty_title),
                                    link = ViewHelper.buildPath(
                                        it.info?.landing_url
                                    )
                                )
                            )
                        }
                        fragment.getWidgetAdapter().healthAndBeautyData = it
                        fragment.notifyWidgetsChanged()
                    }
                }
                // This runs on every success, even with null data or an absent id, so each
                // response is counted once.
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
