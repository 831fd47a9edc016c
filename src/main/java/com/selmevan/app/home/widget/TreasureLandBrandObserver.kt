/*
 * Handles each result of the treasure-land brand request. It uses the same DiscoverBrand type as
 * the discover-brand widget, but with its own id, "treasure_land_discover_brand", and its own
 * adapter field. With the id in widgetIds and a non-empty product list, one widget named after the
 * brand and linked from data.link is added, treasureLandBrands is replaced and the fragment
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

class TreasureLandBrandObserver(private val activity: BaseActivity<*>, private val errorCallback: (Int, List<FieldError>?, String?) -> Unit, private val retryCallback: () -> Unit, private val fragment: DynamicHomeFragment) : Observer<ApiResult<DiscoverBrand>> {
    override fun onChanged(t: ApiResult<DiscoverBrand>?) {
        when (t?.status) {
            ResultStatus.SUCCESS -> {
                t.data?.let { data ->
                    fragment.widgetIds.firstOrNull { it == "treasure_land_discover_brand" }?.let { firstOne ->
                        if(data.products.isNotEmpty()) {
                            if(fragment.widgetList.firstOrNull { it.widgetType ==  "treasure_land_discover_brand" } == null) {
                                // The position is this id's index in widgetIds, found by the check
                                // above, so it is never -1.
                                fragment.widgetList.add(HomeWidget(fragment.widgetIds.indexOf("treasure_land_discover_brand"), "treasure_land_discover_brand", null, "treasure_land_discover_brand", data.name, ViewHelper.buildPath(data.link)))
                            }
                            fragment.widgetAdapter.treasureLandBrands = data
                            fragment.updateWidgetListFromStatic()
                        }
                    }
                }
                // Counted on every success; failures leave pendingRequests unchanged.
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
