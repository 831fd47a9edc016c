package com.selmevan.app.module.address.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.AllAddress

class DistrictObserver(activity: BaseActivity<*>, private val errorCallback: ((Any?, Any?, Any?) -> Unit)?, private val retryCallback: (() -> Unit)?, private val districtActivity: SelectAddressDistrictActivity) : Observer<ApiResult<List<AllAddress>>> {
    private val activity: BaseActivity<*>?
    override fun onChanged(t: ApiResult<List<AllAddress>>?) {
        when(t?.status){
            ResultStatus.SUCCESS-> {
                // A success without data keeps the previously loaded regions.
                t!!.data?.let { districtActivity.regions = it }
                // Regions are assigned before adding tabs because TabLayout selects the first tab
                // added, and that selection shows regions[0]'s districts.
                districtActivity.regions.forEach { r -> districtActivity.binding.tabLayout.addTab(districtActivity.binding.tabLayout.newTab().setText(r.name)); r.districts.forEach { d -> d.regionName = r.name } }
            }
            ResultStatus.ERROR-> activity!!.handleError(t!!.error!!, t!!.isSuccess, errorCallback, retryCallback)
            else -> activity!!.reportError(t?.error!!)
        }
    }

    init {
        this.activity = activity as BaseActivity<*>
    }
}
