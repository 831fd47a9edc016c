/*
 * Stores the fetched subscription list in the fragment's cartItems. Errors go to handleError with
 * the retry and cancel callbacks, and other statuses go to reportError.
 */
package com.selmevan.app.cart.fragment

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.ViralSubscription

class ChildAddressListObserver(private val activity: BaseActivity<*>, private val retry: ((Any?, Any?, Any?) -> Unit)?, private val cancel: () -> Unit, private val fragment: ShoppingCartFragment) : Observer<ApiResult<List<ViralSubscription>?>> {
    override fun onChanged(result: ApiResult<List<ViralSubscription>?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                // A null payload becomes an empty list, so cartItems is replaced rather than left
                // holding the previous list.
                fragment.cartItems = result.data ?: listOf()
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
