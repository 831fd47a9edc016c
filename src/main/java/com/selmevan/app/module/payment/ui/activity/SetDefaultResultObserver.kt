/*
 * Handles the Boolean result behind the set-default success message. A success carrying true
 * reloads the list with checkPayment and then shows that message in a snackbar, while false or
 * null data changes nothing.
 */
package com.selmevan.app.module.payment.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class SetDefaultResultObserver(
        private val activity: BaseActivity<*>,
        private val screen: SelectDefaultPaymentMethodActivity
) : Observer<ApiResult<Boolean?>> {
    override fun onChanged(result: ApiResult<Boolean?>?) {
        when(result?.status) {
            ResultStatus.SUCCESS -> {
                result.data?.let { data ->
                    if (data == true) {
                        screen.viewModel.checkPayment()
                        screen.showSnackBarMessage(screen.getString(R.string.default_payment_set_payment_method_success))
                    }
                }
            }
            ResultStatus.ERROR -> {
                // Errors go to handleError with no extra arguments, while any other status or a
                // null result goes to reportError instead.
                activity.handleError(result.error!!, result.isSuccess, null, null)
            }
            else -> {
                activity.reportError(result?.error!!)
            }
        }
    }
}
