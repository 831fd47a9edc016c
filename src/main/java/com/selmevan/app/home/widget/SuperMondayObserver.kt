/*
 * Handles the super-monday response. When the id is in the widget ids and the payload has at least
 * one banner, the widget entry is rebuilt from the payload and the adapter gets the data. Every
 * success redraws and decrements the pending request count, whether or not anything changed.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.SuperMondayProductsDetail

class SuperMondayObserver(
    private val activity: BaseActivity<*>,
    private val errorHandler: (Any?, Any?, Any?) -> Unit,
    private val retryAction: () -> Unit,
    private val fragment: DynamicHomeFragment
) : Observer<ApiResult<SuperMondayProductsDetail?>?> {

    override fun onChanged(result: ApiResult<SuperMondayProductsDetail?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let {
                    val widgetId = fragment.getWidgetIds().find { it == "super_monday" }
                    if (widgetId != null && !it.banners.isNullOrEmpty()) {
                        // Any earlier entry with this id is removed first, so the new title and
                        // link replace it rather than leaving a duplicate. sortOrder is the id's
                        // index in the widget ids.
                        fragment.getWidgetList().removeAll { widget -> widget.id == widgetId }
                        fragment.getWidgetList().add(
                            HomeWidget(
                                sortOrder = fragment.getWidgetIds().indexOf(widgetId),
                                widgetType = widgetId,
                                id = widgetId,
                                title = it.title,
                                link = it.title_link
                            )
                        )
                        fragment.getWidgetAdapter().superMondayData = it
                    }
                }
                // This sits outside the data check, so a null payload or empty banners still
                // redraw and count the request.
                fragment.notifyWidgetsChanged()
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
