/*
 * Handles the live-deal response. When the payload has content and "live_deal" is in the
 * fragment's widget ids, it ensures one live_deal entry in the widget list, gives the adapter the
 * whole payload and redraws. Every success then hides the view model's loading state. This
 * observer never changes the pending request count.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.LiveWidget

class LiveDealObserver(
    private val activity: BaseActivity<*>,
    private val errorHandler: (Any?, Any?, Any?) -> Unit,
    private val retryAction: () -> Unit,
    private val fragment: DynamicHomeFragment
) : Observer<ApiResult<LiveWidget?>?> {

    override fun onChanged(result: ApiResult<LiveWidget?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { liveWidget ->
                    liveWidget.content?.let { liveWidgetContent ->
                        fragment.getWidgetIds().find { it == "live_deal" }?.let {
                            val sortOrder = fragment.getWidgetIds().indexOf(it)
                            // The entry is matched by id rather than widget type. The add runs
                            // only when no entry exists, and its Boolean result is discarded, so a
                            // repeat response keeps the first entry and its link.
                            fragment.getWidgetList().find { wg -> wg.id == "live_deal" }
                                ?: fragment.getWidgetList().add(
                                    HomeWidget(
                                        sortOrder = sortOrder,
                                        widgetType = "live_deal",
                                        id = "live_deal",
                                        title = "live_deal",
                                        link = liveWidgetContent.link
                                    )
                                )
                            fragment.getWidgetAdapter().liveDealInfo = liveWidget
                            fragment.notifyWidgetsChanged()
                        }
                    }
                }
                // This runs on every success, including when there is no content or no live_deal
                // id.
                fragment.viewModel.hideLoading()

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
