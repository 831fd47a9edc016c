/*
 * Watches a boolean result and asks the view model to fetch the shopping cart again only when a
 * success carries true. Errors go to the base activity's handler with the injected callback and
 * retry.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer

import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

internal class CheckoutTriggerObserver(
    private val activity: BaseActivity<*>,
    private val callback: (Any?, Any?, Any?) -> Unit,
    private val retry: () -> Unit,
    private val cartActivity: ShoppingCartActivity
) : Observer<ApiResult<Boolean>> {

    override fun onChanged(result: ApiResult<Boolean>?) {
        val status = result?.status
        when (if (result != null) status else null) {
            ResultStatus.SUCCESS -> cartActivity.run {
                // False or null data on success does nothing, so no refetch happens.
                if (result!!.data == true) viewModel.fetchShoppingCart()
            }
            ResultStatus.ERROR -> activity.handleError(result!!.error!!, result.isSuccess, callback, retry)
            else -> {
                activity.reportError(result?.error!!)
                result!!.status
            }
        }
    }
}
