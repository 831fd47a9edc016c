/*
 * Sets the fragment's isProcessing to true when server_is_active is false or missing, loads
 * addresses unless they were already loaded, and then clears the addressesLoaded flag. After that
 * it calls observeAddressData on every successful check. ERROR results go to handleError, and any
 * other status goes to reportError.
 */
package com.selmevan.app.checkout.combine

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.ServerHealthCheck

/**
 * Observer to monitor the result of the server health check.
 * If [HomeDeliveryFragment.addressesLoaded] is false, load addresses,
 * then refresh the address data.
 */
class ServerActiveRefreshObserver(
    private val activity: BaseActivity<*>,
    private val onError: (Any?, Any?, Any?) -> Unit,
    private val onRetry: () -> Unit,
    private val fragment: HomeDeliveryFragment
) : Observer<ApiResult<ServerHealthCheck>> {

    override fun onChanged(t: ApiResult<ServerHealthCheck>?) {
        when (t?.status) {
            ResultStatus.ERROR -> {
                activity.handleError(t.error!!, t.isSuccess, onError, onRetry)
            }
            ResultStatus.SUCCESS -> {
                t.data?.let {
                    fragment.isProcessing = !(it.server_is_active ?: false)
                }
                if (!fragment.addressesLoaded) {
                    fragment.addressViewModel.loadAddresses()
                }
                fragment.addressesLoaded = false
                // observeAddressData runs after loadAddresses has been requested and after the
                // flag reset, so at that point addressesLoaded is false.
                fragment.observeAddressData()
            }
            else -> {
                activity.reportError(t?.error!!)
            }
        }
    }
}
