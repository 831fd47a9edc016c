/*
 * Uses the server health check to set the fragment's isProcessing, which becomes true whenever
 * server_is_active is false or missing. It then starts an address load unless addresses were
 * already loaded. ERROR results go to handleError, and any other status goes to reportError.
 */
package com.selmevan.app.checkout.combine

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.ServerHealthCheck

/**
 * Observer to monitor the result of the server health check.
 * If [HomeDeliveryFragment.addressesLoaded] is false, load addresses.
 */
class ServerActiveObserver(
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
                // The flag is cleared after every successful check, so the next successful check
                // calls loadAddresses unless something sets the flag to true in between.
                fragment.addressesLoaded = false
            }
            else -> {
                activity.reportError(t?.error!!)
            }
        }
    }
}
