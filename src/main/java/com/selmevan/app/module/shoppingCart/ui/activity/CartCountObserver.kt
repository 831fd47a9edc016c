/*
 * Copies the size of a successful redemption-detail list into the cart activity's coupon count.
 * Errors are sent to the base activity's handler with the injected callback and retry lambdas.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer

import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.RedemptionDetail
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

internal class CartCountObserver(
    private val activity: BaseActivity<*>,
    private val callback: (Any?, Any?, Any?) -> Unit,
    private val retry: () -> Unit,
    private val cartActivity: ShoppingCartActivity
) : Observer<ApiResult<List<RedemptionDetail>>> {

    override fun onChanged(result: ApiResult<List<RedemptionDetail>>?) {
        val status = result?.status
        when (if (result != null) status else null) {
            ResultStatus.SUCCESS -> {
                result!!.data?.run {
                    // A success with null data leaves the previous count untouched, while an empty
                    // list sets it to 0.
                    cartActivity.couponCount = size
                }
            }
            ResultStatus.ERROR -> activity.handleError(result!!.error!!, result.isSuccess, callback, retry)
            else -> {
                activity.reportError(result?.error!!)
                result!!.status
            }
        }
    }
}
