/*
 * Handles the one-day-deal response. On success it creates the "one_day_deal" widget entry the
 * first time the id is in the widget ids and data is present. Every success stores non-null data
 * on the adapter, redraws and decrements the pending request count exactly once. Errors go to the
 * activity.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.OneDayDealProductsDetail

class OneDayDealObserver(
    private val activity: BaseActivity<*>,
    private val errorHandler: (Any?, Any?, Any?) -> Unit,
    private val retryAction: () -> Unit,
    private val fragment: DynamicHomeFragment
) : Observer<ApiResult<OneDayDealProductsDetail?>?> {

    override fun onChanged(result: ApiResult<OneDayDealProductsDetail?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // This is let without a safe call, so the block runs even when data is null. Each
                // use of the data below checks for null itself.
                result.data.let {
                    val widgetId = fragment.getWidgetIds().find { it == "one_day_deal" }
                    if (widgetId != null) {
                        val widget =
                            fragment.getWidgetList().find { wg -> wg.id == "one_day_deal" }
                        // On first arrival, present data adds the entry and sets the adapter. Null
                        // data adds nothing but still redraws and counts the request.
                        if (widget == null) {
                            it?.let { onedayDealData ->
                                fragment.getWidgetList().add(
                                    HomeWidget(
                                        sortOrder = fragment.getWidgetIds().indexOf(widgetId),
                                        widgetType = widgetId,
                                        id = widgetId,
                                        title = fragment.getString(R.string.home_widget_one_day_deal_widget_view_more_button),
                                        link = onedayDealData.link
                                    )
                                )
                                fragment.getWidgetAdapter().oneDayDeal = onedayDealData
                            }
                            fragment.notifyWidgetsChanged()
                            // The non-local return from onChanged skips the shared path below, so
                            // the counter is never decremented twice.
                            fragment.pendingRequests--
                            return
                        }
                    }
                    // This is reached when the id is absent or the entry already exists. Only the
                    // adapter data is replaced, never the entry's title or link.
                    it?.let { onedayDealData ->
                        fragment.getWidgetAdapter().oneDayDeal = onedayDealData
                    }
                    fragment.notifyWidgetsChanged()
                    fragment.pendingRequests--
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
