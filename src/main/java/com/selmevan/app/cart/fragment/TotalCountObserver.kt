/*
 * Stores the available redemption count total in the fragment's defaultAddressId and, when it is
 * positive, asks the cart view model to load the user rank. Errors go to handleError with retry
 * and cancel, and other statuses go to reportError.
 */
package com.selmevan.app.cart.fragment

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.model2.AvailableRedemptionCount

class TotalCountObserver(private val activity: BaseActivity<*>, private val retry: ((Any?, Any?, Any?) -> Unit)?, private val cancel: () -> Unit, private val fragment: ShoppingCartFragment) : Observer<ApiResult<AvailableRedemptionCount?>> {
    override fun onChanged(result: ApiResult<AvailableRedemptionCount?>?) {
        when (result?.status) {
            com.selmevan.app.helper.network.ResultStatus.SUCCESS -> {
                val data = result.data
                // A null payload or null total becomes 0, which skips the rank load; for example,
                // a total of 3 triggers loadUserRank.
                fragment.defaultAddressId = data?.total ?: 0
                if (fragment.defaultAddressId > 0) {
                    fragment.cartViewModel.loadUserRank()
                }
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
