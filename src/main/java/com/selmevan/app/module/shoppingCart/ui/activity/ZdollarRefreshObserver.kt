/*
 * Handles a result that switches whether the cart uses Zdollar, then asks the view model to fetch
 * the shopping cart again. Errors are passed to the activity's handleError together with the error
 * callback and retry. Any other status goes to reportError.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class ZdollarRefreshObserver internal constructor(
    private val activity: BaseActivity<*>,
    private val errorCallback: ((Any?, Any?, Any?) -> Unit)?,
    private val retry: () -> Unit,
    private val shoppingCartActivity: ShoppingCartActivity
) : Observer<ApiResult<Boolean>?> {

    /**
     * usedZdollar is updated first, and then the cart is reloaded.
     * Null data skips both steps.
     */
    override fun onChanged(preview: ApiResult<Boolean>?) {
        when (preview?.status) {
            ResultStatus.SUCCESS -> preview.data?.let {
                shoppingCartActivity.orderInfoState.isUsedZdollar = it
                shoppingCartActivity.viewModel.fetchShoppingCart()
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
