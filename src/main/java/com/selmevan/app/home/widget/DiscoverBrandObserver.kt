/*
 * Handles each result of the discover-brand request, which carries a DiscoverBrand with its
 * products, name and link. When "discover_brand" is in the fragment's widgetIds and the brand has
 * products, a widget titled with the brand name and linked through ViewHelper.buildPath(data.link)
 * is added once. The brand is then stored on widgetAdapter.discoverBrands and the fragment
 * rebuilds its list.
 */
package com.selmevan.app.home.widget

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.DiscoverBrand
import com.selmevan.app.model2.HomeWidget
import com.selmevan.app.util.ViewHelper
import com.selmevan.app.model2.FieldError

class DiscoverBrandObserver(private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryCallback: () -> Unit, private val fragment: DynamicHomeFragment) : Observer<ApiResult<DiscoverBrand>> {
    override fun onChanged(t: ApiResult<DiscoverBrand>?) {
        when (t?.status) {
            ResultStatus.SUCCESS -> {
                t.data?.let { data ->
                    fragment.widgetIds.firstOrNull { it == "discover_brand" }?.let { firstOne ->
                        if(data.products.isNotEmpty()) {
                            // Matching on widgetType keeps a later success from adding a second
                            // entry; only the adapter data is replaced then.
                            if(fragment.widgetList.firstOrNull { it.widgetType ==  "discover_brand" } == null) {
                                fragment.widgetList.add(HomeWidget(fragment.widgetIds.indexOf("discover_brand"), "discover_brand", null, "discover_brand", data.name, ViewHelper.buildPath(data.link)))
                            }
                            fragment.widgetAdapter.discoverBrands = data
                            fragment.updateWidgetListFromStatic()
                        }
                    }
                }
                // Every success is counted here, whether or not a widget was shown.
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
