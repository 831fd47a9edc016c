/*
 * Applies the locker detail result from LockerViewModel. An active locker that is not full becomes
 * the fragment's selected locker, while an inactive or full one clears the stored locker address
 * in the cookie. In both cases the loading flag is switched off and the fragment is notified.
 * Errors follow the same ERROR-versus-other split as the other observers here.
 */
package com.selmevan.app.checkout.combine

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.util.AppPreferences

class LockerAddressObserver(private val activity: BaseActivity<*>, private val errorAction: ((Any?, Any?, Any?) -> Unit)?, val retryAction: () -> Unit, val fragment: LockerDeliveryFragment) : Observer<ApiResult<LockerPickUpAddress>> {
    override fun onChanged(t: ApiResult<LockerPickUpAddress>?) {
        when (t?.status) {
            ResultStatus.SUCCESS -> {
                val data = t.data
                // A success with null data leaves the loading flag untouched.
                if (data != null)  {
                    if (data.is_active && !data.is_full) {
                        // Example: region "East" and district "Bay" give the label "East - Bay",
                        // and district_id becomes the fragment's districtId.
                        fragment.updateSelectedLocker(listOf(data), data.district_id, "${data.region} - ${data.district}")
                    } else {
                        AppPreferences.currentCookie.resetLockerAddress(false)
                    }

                    fragment.lockerViewModel.getLoading().value = false
                    fragment.onDataChanged()
                }
            }
            else -> {
                if (t?.status == ResultStatus.ERROR) {
                    activity.handleError(t.error!!, t.isSuccess, errorAction, retryAction)
                } else {
                    activity.reportError(t?.error!!)
                }
            }
        }


    }
}
