/*
 * Turns the address results into district sections for LockerRegionDistrictActivity, writing
 * straight into that screen's public lists. On SUCCESS, non-null data replaces screen.regions, and
 * a null payload keeps the previous list. regionGroups is then rebuilt with one section per
 * region, holding that region's districts. ERROR is passed to the activity's handleError with the
 * two optional callbacks. A null result, a null status or any other status reaches the activity's
 * reportError.
 */
package com.selmevan.app.module.locker.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.AllAddress
import com.selmevan.app.model2.DistrictSection
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class RegionObserver(
    private val activity: BaseActivity<*>,
    private val callback: ((Any?, Any?, Any?) -> Unit)?,
    private val onFailure: (() -> Unit)?,
    private val screen: LockerRegionDistrictActivity
) :
    Observer<ApiResult<List<AllAddress>>> {

    override fun onChanged(result: ApiResult<List<AllAddress>>?) {
        val status = result?.status

        if (result != null && status != null) {
            when (status) {
                // The loop tags every district with its region name in place, which the district
                // tap handler later uses to build the title.
                ResultStatus.SUCCESS -> {
                    result.data?.let {
                       screen.regions = it
                    }

                    screen.regionGroups.clear()
                    for (region in screen.regions) {
                        screen.regionGroups.add(DistrictSection(region.name))
                        // The lookup is by title, so when two regions share a name, the first
                        // matching section is the one that gets overwritten.
                        screen.regionGroups.find { it.title == region.name }?.also {
                            val regionGroup = it
                            screen.regionGroups[screen.regionGroups.indexOf(regionGroup)] =
                                DistrictSection(regionGroup.title, region.districts)
                            for (district in region.districts) {
                                district.regionName = region.name
                            }
                        }
                    }

                    // The list is only shown once every region has districts
                    val hasEmpty = screen.regionGroups.any { it.items.isEmpty() }
                    // If any section has no items, the list is not rebuilt and the RecyclerView
                    // keeps its earlier adapter, if it had one.
                    if (!hasEmpty) {
                        screen.initRecyclerView()
                    }
                    return
                }
                ResultStatus.ERROR -> {
                    activity.handleError(
                        result.error!!,
                        result.isSuccess,
                        callback,
                        onFailure
                    )
                    return
                }
                else -> {
                }
            }
        }
        // Any other state is reported with the result's error
        activity.reportError(result?.error!!)
    }

}
