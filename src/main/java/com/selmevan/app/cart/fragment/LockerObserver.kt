/*
 * Applies a fetched locker address to the shared order state and refreshes the cart. An inactive
 * or full locker clears the locker selection. Otherwise the locker becomes the only entry in the
 * selected locker list, with a "region - district" label and its district id. Errors go to
 * handleError with retry and cancel, and other statuses go to reportError.
 */
package com.selmevan.app.cart.fragment

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.util.AppPreferences

class LockerObserver(private val activity: BaseActivity<*>, private val retry: ((Any?, Any?, Any?) -> Unit)?, private val cancel: () -> Unit, private val fragment: ShoppingCartFragment) : Observer<ApiResult<LockerPickUpAddress?>> {
    override fun onChanged(result: ApiResult<LockerPickUpAddress?>?) {
        when (result?.status) {
            com.selmevan.app.helper.network.ResultStatus.SUCCESS -> {
                val data = result.data
                val orderState = AppPreferences.currentCookie
                if (data != null) {
                    if (!data.is_active || data.is_full) {
                        orderState.resetLockerAddress(false)
                    } else {
                        orderState.set(selectedLockerPickUpAddress = listOf(data), lockerRegion = data.region + " - " + data.district, lockerDistrictId = data.district_id)
                    }
                }
                // Unlike the pickup observers, the switch to LOCKER runs on every success,
                // including a null payload or a cleared locker, before the flags and list are
                // refreshed.
                orderState.transformSelectedShippingToVendorShipping("LOCKER")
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
