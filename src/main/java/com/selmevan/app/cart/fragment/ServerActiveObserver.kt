/*
 * Observes a server health check and mirrors it into the fragment's isAddressLoading flag. Errors
 * go to the activity's handleError with the given callbacks.
 */
package com.selmevan.app.cart.fragment

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.ServerHealthCheck

class ServerActiveObserver(
    private val activity: BaseActivity<*>,
    private val errorCallback: ((Any?, Any?, Any?) -> Unit)?,
    private val retryCallback: () -> Unit,
    private val fragment: ShoppingCartFragment
): Observer<ApiResult<ServerHealthCheck?>> {

    override fun onChanged(result: ApiResult<ServerHealthCheck?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // The flag is the inverse of server_is_active: an inactive server sets it true, an
                // active one sets it false, and null data leaves it unchanged.
                result.data?.also { serverHealthCheck ->
                    fragment.isAddressLoading = !serverHealthCheck.server_is_active
                }
            }
            ResultStatus.ERROR -> {
                result.error!!.also { error ->
                    activity.handleError(error, result.isSuccess, errorCallback, retryCallback)
                }
            }
            else -> activity.reportError(result?.error!!)
        }
    }
}
