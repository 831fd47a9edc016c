/*
 * Fills the payment screen's list from an API result. A success with a non-null PaymentMethod
 * replaces the adapter's rows with its payment_list, and a success without data leaves the list as
 * it is. An error goes to handleError, and any other status, including a null result, goes to
 * reportError.
 */
package com.selmevan.app.module.payment.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.PaymentMethod

class PaymentListObserver(
        private val activity: BaseActivity<*>,
        private val screen: SelectDefaultPaymentMethodActivity
) : Observer<ApiResult<PaymentMethod?>> {
    override fun onChanged(result: ApiResult<PaymentMethod?>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { data ->
                    screen.adapter.setData(data.payment_list)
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
