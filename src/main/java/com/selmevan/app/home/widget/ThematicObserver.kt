/*
 * Handles each result of the thematic request. When "thematic" is in the fragment's widgetIds and
 * the Thematic has products, a widget is added once. The data is then stored on
 * widgetAdapter.thematicData and the fragment rebuilds its list, while errors go to the activity's
 * handlers.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.model2.Thematic
import com.selmevan.app.util.ViewHelper
import com.selmevan.app.model2.FieldError

class ThematicObserver(private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryCallback: () -> Unit, private val fragment: DynamicHomeFragment) : Observer<ApiResult<Thematic>> {
    override fun onChanged(t: ApiResult<Thematic>?) {
        when (t?.status) {
            ResultStatus.SUCCESS -> {
                t.data?.let { data ->
                    fragment.widgetIds.firstOrNull { it == "thematic" }?.let { firstOne ->
                        if(data.products.isNotEmpty()) {
                            if(fragment.widgetList.firstOrNull { it.widgetType ==  "thematic" } == null) {
                                // The title is the literal "thematic" and the path is built from
                                // url_key with a leading slash, e.g. url_key "summer" gives
                                // buildPath("/summer").
                                fragment.widgetList.add(HomeWidget(fragment.widgetIds.indexOf("thematic"), "thematic", null, "thematic", "thematic", ViewHelper.buildPath("/" + data.url_key)))
                            }
                            fragment.widgetAdapter.thematicData = data
                            fragment.updateWidgetListFromStatic()
                        }
                    }
                }
                // Runs on every success, so an empty product list still counts the request as
                // done.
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
