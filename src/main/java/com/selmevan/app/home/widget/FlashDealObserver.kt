/*
 * Handles each result of the flash-sale request and refreshes the flash deal on widgetAdapter
 * whenever data is present, even with no deals. The widget entry is added to widgetList only when
 * deals is non-null and non-empty and "flash_deal" is in widgetIds. After that it clears
 * isFlashSaleTimerRunning, stores the new data and passes it to notifyFlashDealChanged, then
 * rebuilds the list at the widget's position.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FlashSaleHomeWidget
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.util.ViewHelper
import com.selmevan.app.model2.FieldError

class FlashDealObserver(private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryCallback: () -> Unit, private val fragment: DynamicHomeFragment) : Observer<ApiResult<FlashSaleHomeWidget>>  {
    override fun onChanged(t: ApiResult<FlashSaleHomeWidget>?) {
        when (t?.status) {
            ResultStatus.SUCCESS -> {
                t.data?.let { data ->
                    data.deals?.let {
                        fragment.widgetIds.firstOrNull { it == "flash_deal" }?.let { _ ->
                            if(it.isNotEmpty()) {
                                if(fragment.widgetList.firstOrNull { it.widgetType ==  "flash_deal" } == null) {
                                    fragment.widgetList.add(HomeWidget(fragment.widgetIds.indexOf("flash_deal"), "flash_deal", null, "flash_deal", fragment.getString(R.string.flashsale_data_tracking_value), ViewHelper.buildPath("/flashsale")))
                                }
                            }
                        }
                    }
                    fragment.isFlashSaleTimerRunning = false
                    // Read before flashDeal is set so it reflects whether a flash deal existed before
                    // this result.
                    val flashSaleExist = fragment.widgetAdapter.flashDeal != null
                    fragment.widgetAdapter.flashDeal = data
                    fragment.widgetAdapter.notifyFlashDealChanged(flashDeal = data)
                    // indexOf gives -1 when "flash_deal" is not in widgetIds, since this call is
                    // outside the presence check above.
                    fragment.updateWidgetListFromStatic(fragment.widgetIds.indexOf("flash_deal"), flashSaleExist)
                }
                fragment.pendingRequests--
            }
            ResultStatus.ERROR -> {
                activity.handleError(t.error!!, t.isSuccess, errorCallback, retryCallback)
            }
            else -> {
                activity.reportError(t?.error!!)
            }
        }
    }
}
