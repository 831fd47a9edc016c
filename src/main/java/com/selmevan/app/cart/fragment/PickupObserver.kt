/*
 * Same flow as BackupPickupObserver, but for the primary self-pickup address. On success, an
 * inactive address clears the self-pickup fields, an active one is stored with a "region -
 * district" label, and shipping switches to PICKUP unless the selected spu is private. The
 * fragment then recomputes its shipping flags and redraws the whole list. Errors go to handleError
 * with retry and cancel, and other statuses go to reportError.
 */
package com.selmevan.app.cart.fragment

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.util.AppPreferences

class PickupObserver(private val activity: BaseActivity<*>, private val retry: ((Any?, Any?, Any?) -> Unit)?, private val cancel: () -> Unit, private val fragment: ShoppingCartFragment) :
        Observer<ApiResult<LockerPickUpAddress?>> {
    override fun onChanged(result: ApiResult<LockerPickUpAddress?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                val data = result.data
                val orderState = AppPreferences.currentCookie
                if (data != null) {
                    if (!data.is_active) {
                        orderState.resetSelfPickUp(false)
                    } else {
                        orderState.set(selfPickUpAddress = data, selfPickUpRegion = data.region + " - " + data.district, selfPickUpDistrictId = data.district_id)
                    }
                }
                // This check also runs when data is null, so a missing payload still switches a
                // non-private cart to PICKUP.
                if (fragment.selectedSpu?.is_private_spu != true) {
                    orderState.transformSelectedShippingToVendorShipping("PICKUP")
                }
                fragment.updateShippingFlags()
                fragment.mShoppingCartAdapter.notifyDataSetChanged()
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, retry, cancel)
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
