/*
 * Handles the result of a cart request that returns a ProgressBarReminder. On success it passes
 * the data, which may be null, to the activity's point label and then has the view model fetch the
 * shopping cart again. Error results go to the base activity's handleError with the retry and
 * cancel callbacks given at construction.
 */
package com.selmevan.app.module.shoppingCart.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.ProgressBarReminder
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class CartUpdateObserver(private val activity: BaseActivity<*>,
                         private val retryAction: (Any?, Any?, Any?) -> Unit,
                         private val cancelAction: () -> Unit,
                         private val shoppingCartActivity: ShoppingCartActivity): Observer<ApiResult<ProgressBarReminder?>> {
    override fun onChanged(result: ApiResult<ProgressBarReminder?>?) {
        when (result?.status) {
            ResultStatus.SUCCESS -> {
                shoppingCartActivity.setPointLabel(result.data)
                // The cart is fetched only after the point label is set, so both updates come from
                // the same successful result.
                shoppingCartActivity.viewModel.fetchShoppingCart()
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!,  result.isSuccess, retryAction, cancelAction)
            }
            else -> {
                activity.reportError(result?.error!!)
                result?.status
            }
        }
    }
}
