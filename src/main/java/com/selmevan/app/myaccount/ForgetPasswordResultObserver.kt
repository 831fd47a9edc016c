/*
 * Routes the result of a password-reset identifier lookup for ForgetPasswordFragment. On success
 * with the MOBILE type it opens SMS verification for the entered identifier; with the EMAIL type
 * it switches the host activity to its secondary fragment. Errors go to the activity's handleError
 * with the caller's logical error handler and retry action, and any other status goes to
 * reportError.
 */
package com.selmevan.app.myaccount

import android.content.Intent
import androidx.lifecycle.Observer
import com.selmevan.app.R
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.model2.ResetPasswordResponse
import com.selmevan.app.module.account.ui.activity.ForgetPasswordActivity
import com.selmevan.app.module.main.ui.activity.SMSVerificationActivity

internal class ForgetPasswordResultObserver(
    private val activity: BaseActivity<*>,
    private val logicalErrorHandler: (code: Int, fields: List<FieldError>?, message: String?) -> Unit,
    private val retryAction: () -> Unit,
    private val fragment: ForgetPasswordFragment
) : Observer<ApiResult<ResetPasswordResponse>> {

    override fun onChanged(data: ApiResult<ResetPasswordResponse>?) {
        when (data?.status) {
            ResultStatus.SUCCESS -> {
                data.data?.let {
                    fragment.viewModel.saving.value = false
                    // If the type matches neither constant, the only effect is that saving is
                    // cleared.
                    if (it.type == fragment.mobileType) {
                        val intent = Intent(fragment.requireContext(), SMSVerificationActivity::class.java)
                        intent.putExtra("EXTRA_ACCOUNT_SMS_TITLE", fragment.getString(R.string.login_forget_password))
                        intent.putExtra("EXTRA_VALIDATION_TYPE", 4)
                        intent.putExtra("EXTRA_ACCOUNT_MOBILE", fragment.identifier)
                        fragment.slideUpActivity(intent, 10028)
                    } else if (it.type == fragment.emailType) {
                        (fragment.activity as ForgetPasswordActivity).showFragment((fragment.activity as ForgetPasswordActivity).getSecondaryFragment())
                        // Replacing the value with a success that carries no data makes the let
                        // above skip it, so a replay of this LiveData value to a new observer does
                        // not switch fragments again.
                        fragment.viewModel.userDetail.value = ApiResult(ResultStatus.SUCCESS, data = null)
                    }
                }
            }
            ResultStatus.ERROR -> {
                activity.handleError(data.error!!, data.isSuccess, logicalErrorHandler, retryAction)
            }
            else -> {
                activity.reportError(data?.error!!)
                return
            }
        }
    }
}
