/*
 * On a successful result, resets the view model's pending action to null. Errors go to the base
 * activity's handler with the callback and retry passed in.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer

import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

internal class ClearCartObserver(
    private val activity: BaseActivity<*>,
    private val callback: (Any?, Any?, Any?) -> Unit,
    private val retry: () -> Unit,
    private val cartActivity: ShoppingCartActivity
) : Observer<ApiResult<Boolean>> {

    override fun onChanged(result: ApiResult<Boolean>?) {
        val status = result?.status
        when (if (result != null) status else null) {
            ResultStatus.SUCCESS -> {
                result!!.data
                // The boolean payload is not checked, so a success carrying false also clears the
                // pending action.
                cartActivity.viewModel.pendingAction().value = null
            }
            ResultStatus.ERROR -> activity.handleError(result!!.error!!, result.isSuccess, callback, retry)
            else -> {
                activity.reportError(result?.error!!)
                result!!.status
            }
        }
    }
}
