/*
 * Stores the unused-coupon count from a successful result in the cart's order info state; a
 * success with null data changes nothing. Errors go to handleError with the retry callback, and
 * other statuses go to reportError.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class UnusedCouponCountObserver internal constructor(
    private val activity: BaseActivity<*>,
    private val errorCallback: ((Any?, Any?, Any?) -> Unit)?,
    private val retry: () -> Unit,
    private val shoppingCartActivity: ShoppingCartActivity
) : Observer<ApiResult<Int>?> {
    override fun onChanged(data: ApiResult<Int>?) {
        when (data?.status) {
            // A zero count is stored like any other value; only null is skipped.
            ResultStatus.SUCCESS -> data.data?.let { count ->
                shoppingCartActivity.orderInfoState.countOfUnusedCoupon = count.toInt()
            }
            ResultStatus.ERROR -> {
                activity.handleError(data.error!!, data.isSuccess, errorCallback, retry)
            }
            else -> {
                activity.reportError(data?.error!!)
            }
        }
    }

}
