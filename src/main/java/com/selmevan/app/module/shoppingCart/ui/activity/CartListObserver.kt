/*
 * Puts the viral subscription list from a successful result onto the cart activity. Errors are
 * passed to the base activity's handler with the callback and retry supplied at construction.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer

import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.ViralSubscription
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

internal class CartListObserver(
    private val activity: BaseActivity<*>,
    private val callback: (Any?, Any?, Any?) -> Unit,
    private val retry: () -> Unit,
    private val cartActivity: ShoppingCartActivity
) : Observer<ApiResult<List<ViralSubscription>>> {

    override fun onChanged(result: ApiResult<List<ViralSubscription>>?) {
        val status = result?.status
        when (if (result != null) status else null) {
            ResultStatus.SUCCESS -> {
                result!!.data?.run {
                    // When data is null this assignment is skipped and the earlier list stays in
                    // place.
                    cartActivity.viralSubscriptionList = this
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
