/*
 * Feeds the district screen from the address list. A success stores the regions on the activity,
 * adds one tab per region and stamps each district with its region's name. An error goes to
 * handleError with the optional callbacks, and any other status goes to reportError.
 */
package com.selmevan.app.module.address.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.AllAddress

class DistrictObserver(activity: BaseActivity<*>, private val errorCallback: ((Any?, Any?, Any?) -> Unit)?, private val retryCallback: (() -> Unit)?, private val districtActivity: SelectAddressDistrictActivity) : Observer<ApiResult<List<AllAddress>>> {
    private val activity: BaseActivity<*>?
    override fun onChanged(result: ApiResult<List<AllAddress>>?) {
        when(result?.status){
            ResultStatus.SUCCESS-> {
                result!!.data?.let { districtActivity.regions = it }
                // Regions are assigned before any tab is added because adding the first tab to an
                // empty TabLayout selects it, and that fires the activity's listener, which reads
                // regions.
                districtActivity.regions.forEach { region -> districtActivity.binding.tabLayout.addTab(districtActivity.binding.tabLayout.newTab().setText(region.name)); region.districts.forEach { district -> district.regionName = region.name } }
            }
            ResultStatus.ERROR-> activity!!.handleError(result!!.error!!, result!!.isSuccess, errorCallback, retryCallback)
            else -> activity!!.reportError(result?.error!!)
        }
    }

    init {
        this.activity = activity
    }
}
