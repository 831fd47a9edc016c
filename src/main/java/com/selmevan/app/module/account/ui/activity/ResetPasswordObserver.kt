/*
 * Handles the result of the password update for ResetPasswordActivity. A true success clears
 * completed, shows a success snackbar and finishes the host with RESULT_OK one second later.
 * Errors go to the activity's handleError with the callback and retry. Any other status goes to
 * reportError.
 */
package com.selmevan.app.module.account.ui.activity

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError

class ResetPasswordObserver(private val activity: BaseActivity<*>,
                               private val callback: ((Int, List<FieldError>?, String?) -> Unit)?,
                               private val retry: (() -> Unit)?,
                               private val host: ResetPasswordActivity) : Observer<ApiResult<Boolean>> {

    override fun onChanged(resultWrapper: ApiResult<Boolean>?) {
        when (resultWrapper?.status) {
            ResultStatus.SUCCESS -> {
                if (resultWrapper.data == true) {
                    // Clears the completed flag that the error callback sets for a password-length
                    // error.
                    host.viewModel.completed.value = false
                    host.showSnackBarMessage(host.getString(R.string.reset_password_successful))
                    // The 1000 ms main-thread delay keeps the screen open while the success
                    // snackbar is visible, then returns the host's own intent as the result.
                    Handler(Looper.getMainLooper()).postDelayed({
                        host.finishWithResult(host.intent, Activity.RESULT_OK)
                    }, 1000)
                }
            }
            ResultStatus.ERROR -> {
                activity.handleError(resultWrapper.error!!, resultWrapper.isSuccess, callback, retry)
            }
            else -> {
                activity.reportError(resultWrapper?.error!!)
            }
        }
    }
}
