/*
 * Handles a Boolean API result for the payment screen. A success carrying true reloads the payment
 * list through checkPayment, and a success with false or null data does nothing. An error goes to
 * handleError, and any other status, including a null result, goes to reportError.
 */
package com.selmevan.app.module.payment.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class DeleteResultObserver(
        private val activity: BaseActivity<*>,
        private val screen: SelectDefaultPaymentMethodActivity
) : Observer<ApiResult<Boolean?>> {
    override fun onChanged(result: ApiResult<Boolean?>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { data ->
                    if(data == true) {
                        screen.viewModel.checkPayment()
                    }
                }
            }
            ResultStatus.ERROR -> {
                activity.handleError(result.error!!, result.isSuccess, null, null)
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
