/*
 * Handles the result of deleting a delivery address, where the result data is the deleted address
 * id. On success it removes that id from the fragment's vendors only when it matches the selected
 * address, then reloads the user's addresses and shows a confirmation message. ERROR results go to
 * handleError, and any other status goes to reportError.
 */
package com.selmevan.app.checkout.combine

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

/**
 * Observer to monitor the result of deleting a delivery address.
 */
class DeleteAddressObserver(
    private val activity: BaseActivity<*>,
    private val onError: ((Any?, Any?, Any?) -> Unit)?,
    private val onRetry: () -> Unit,
    private val fragment: HomeDeliveryFragment
) : Observer<ApiResult<Int>> {

    override fun onChanged(t: ApiResult<Int>?) {
        when (t?.status) {
            ResultStatus.ERROR -> {
                activity.handleError(t.error!!, t.isSuccess, onError, onRetry)
            }
            ResultStatus.SUCCESS -> {
                t.data?.let { dataId ->
                    val selectedAddress = fragment.selectedAddress
                    // Because the check compares against selectedAddress.id, deleting an address
                    // that is not selected leaves the vendor assignments unchanged.
                    if (selectedAddress != null && dataId == selectedAddress.id) {
                        fragment.removeAddressFromVendors(dataId)
                    }
                    fragment.cartViewModel.loadUserAddresses()
                    fragment.showMessage(fragment.resources.getString(R.string.deleted_delivery_address))
                }
            }
            else -> {
                activity.reportError(t?.error!!)
            }
        }
    }
}
