/*
 * Feeds the fetched user info into the cart by filling the fragment's locker and self-pickup
 * consignee details and passing the bonus points to the adapter. A null payload changes nothing.
 * Errors go to handleError with retry and cancel, and other statuses go to reportError.
 */
package com.selmevan.app.cart.fragment

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.model2.UserInfo2

class BonusPointObserver(private val activity: BaseActivity<*>, private val retry: ((Any?, Any?, Any?) -> Unit)?, private val cancel: () -> Unit, private val fragment: ShoppingCartFragment) : Observer<ApiResult<UserInfo2?>> {
    override fun onChanged(result: ApiResult<UserInfo2?>?) {
        when (result?.status) {
            com.selmevan.app.helper.network.ResultStatus.SUCCESS -> {
                val data = result.data
                if (data != null) {
                    fragment.applyLockerConsignee(info = data)
                    fragment.applySelfPickupConsignee(info = data)
                    // The points are passed together with the fragment's defaultAddressId, which
                    // TotalCountObserver fills from the redemption count total.
                    fragment.mShoppingCartAdapter.setPoints(fragment.defaultAddressId, data.bonus_point)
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
