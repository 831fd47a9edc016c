/*
 * Applies the widget order returned by the server. On success it marks the position as received
 * and, when data is present, sets the fragment's widget ids and refreshes it. Errors go to the
 * activity.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.AppConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeWidgetOrder

class ListPositionObserver(
    private val activity: BaseActivity<*>,
    private val errorHandler: (Any?, Any?, Any?) -> Unit,
    private val retryAction: () -> Unit,
    private val fragment: DynamicHomeFragment
) : Observer<ApiResult<HomeWidgetOrder?>?> {

    override fun onChanged(result: ApiResult<HomeWidgetOrder?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // This is set on every success, even when the data is null and the ids are left
                // unchanged.
                fragment.viewModel.listPosition.value = true
                result.data?.let {
                    // A null or empty position list falls back to AppConfig.widgetOrder. toList
                    // copies either source into a new list.
                    fragment.setWidgetIds(
                        it.position?.takeIf { it.isNotEmpty() }?.toList()
                            ?: AppConfig.widgetOrder.toList()
                    )
                    fragment.refreshData()
                }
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
