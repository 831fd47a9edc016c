/*
 * Reacts to results for grouped time slots. On success it gives the groups to the fragment's
 * delivery adapter along with the fragment's pending vendor id, then makes any pending address the
 * cart's shipping option and clears it. ERROR results go to the activity's handleError with the
 * retry callback, and any other status goes to reportError.
 */
package com.selmevan.app.checkout.combine

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model.GroupTimeSlot
import com.selmevan.app.util.AppPreferences

/**
 * Observer to monitor the loaded time slot groups and apply the pending address.
 */
class AddressListObserver(
    private val activity: BaseActivity<*>,
    private val onError: (Int, Any?, Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val fragment: HomeDeliveryFragment
) : Observer<ApiResult<List<GroupTimeSlot>>> {

    override fun onChanged(t: ApiResult<List<GroupTimeSlot>>?) {
        when (t?.status) {
            ResultStatus.ERROR -> {
                activity.handleError(t.error!!, t.isSuccess, onError, onRetry)
            }
            ResultStatus.SUCCESS -> {
                // On a success with null data everything below is skipped, so pendingAddress stays
                // set until a later result carries data.
                t.data?.let { data ->
                    fragment.mHomeDeliveryAdapter.updateTimeSlotGroups(data, fragment.pendingVendorId)
                    fragment.pendingAddress?.let {
                        // When the current cookie fails the route-address check, it is reset to
                        // its default address id before setShippingOption is called.
                        if (!AppPreferences.currentCookie.isValidRouteAddress()) {
                            AppPreferences.currentCookie.resetToDefaultAddressId()
                        }
                        fragment.cartViewModel.setShippingOption(it)
                    }
                    // clear pending address
                    fragment.pendingAddress = null
                }
            }
            else -> {
                activity.reportError(t?.error!!)
            }
        }
    }
}
