/*
 * Applies a fetched backup self-pickup address to the shared order state in
 * AppPreferences.currentCookie, then refreshes the cart fragment. On success, an inactive address
 * clears the backup pickup fields. An active one is stored with a "region - district" label, and
 * shipping switches to PICKUP unless the fragment's selected spu is private. Errors go to the
 * activity's handleError with the supplied retry and cancel callbacks, and other statuses go to
 * reportError.
 */
package com.selmevan.app.cart.fragment

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.util.AppPreferences

class BackupPickupObserver(private val activity: BaseActivity<*>, private val retry: ((Any?, Any?, Any?) -> Unit)?, private val cancel: () -> Unit, private val fragment: ShoppingCartFragment) : Observer<ApiResult<LockerPickUpAddress?>> {
    override fun onChanged(result: ApiResult<LockerPickUpAddress?>?) {
        when (result?.status) {
            com.selmevan.app.helper.network.ResultStatus.SUCCESS -> {
                val data = result.data
                val orderState = AppPreferences.currentCookie
                if (data != null) {
                    if (!data.is_active) {
                        orderState.resetBackupSelfPickUp(false)
                    } else {
                        orderState.set(backupSelfPickUpAddress = data, backupSelfPickUpRegion = data.region + " - " + data.district, backupSelfPickUpDistrictId = data.district_id)
                    }
                }
                // A null selectedSpu counts as not private, so the switch to PICKUP still runs,
                // even when the payload was null.
                if (fragment.selectedSpu?.is_private_spu != true) {
                    orderState.transformSelectedShippingToVendorShipping("PICKUP")
                }
                fragment.updateShippingFlags()
                fragment.mShoppingCartAdapter.notifyDataSetChanged()
            }
            com.selmevan.app.helper.network.ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, retry, cancel)
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
