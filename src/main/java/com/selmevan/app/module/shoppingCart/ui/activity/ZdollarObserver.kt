/*
 * Copies the boolean from a successful result into the order info state's isUsedZdollar without
 * reloading the cart, and ignores null data. Errors go to handleError, which receives isSuccess,
 * the error callback and retry. Other statuses go to reportError.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class ZdollarObserver internal constructor(
    private val activity: BaseActivity<*>,
    private val errorCallback: ((Any?, Any?, Any?) -> Unit)?,
    private val retry: () -> Unit,
    private val shoppingCartActivity: ShoppingCartActivity
) : Observer<ApiResult<Boolean>> {

    override fun onChanged(preview: ApiResult<Boolean>?) {
        when (preview?.status) {
            ResultStatus.SUCCESS -> preview.data?.let {
                shoppingCartActivity.orderInfoState.isUsedZdollar = it
            }
            ResultStatus.ERROR -> {
                activity.handleError(preview.error!!, preview.isSuccess, errorCallback, retry)
            }
            else -> {
                activity.reportError(preview?.error!!)
            }
        }
    }
}
