/*
 * Handles each result of the buy-again product request by updating shared state on
 * DynamicHomeFragment. A success with a non-empty list, while "buy_again" is in the fragment's
 * widgetIds, ensures one such HomeWidget is in widgetList, stores the products on widgetAdapter
 * and asks the fragment to rebuild its list. Errors go to the activity's handleError with both
 * callbacks.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.HomeWidgetProduct
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.FieldError

class BuyAgainObserver(private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryCallback: () -> Unit,  private val fragment: DynamicHomeFragment) : Observer<ApiResult<List<Product>>> {
    override fun onChanged(t: ApiResult<List<Product>>?) {
        when (t?.status) {
            ResultStatus.SUCCESS -> {
                t.data?.let { data ->
                    fragment.widgetIds.firstOrNull { it == "buy_again" }?.let { firstOne ->
                        if(data.isNotEmpty()) {
                            if(fragment.widgetList.firstOrNull { it.widgetType ==  "buy_again" } == null) {
                                // The position is the id's index in widgetIds, e.g. 1 for
                                // ["banner", "buy_again"]; it is never -1 here because the id was
                                // just found.
                                fragment.widgetList.add(HomeWidget(fragment.widgetIds.indexOf("buy_again"), "buy_again", null, "buy_again", fragment.getString(R.string.home_widget_repurchase_title)))
                            }
                            fragment.widgetAdapter.buyAgainProducts = HomeWidgetProduct(data, fragment.getString(R.string.home_widget_repurchase_title), false, null, "buy_again")
                            fragment.updateWidgetListFromStatic()
                        }
                    }
                }
                // Counts every success, even with null data, a missing id or an empty list; ERROR
                // and other statuses leave pendingRequests alone.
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
