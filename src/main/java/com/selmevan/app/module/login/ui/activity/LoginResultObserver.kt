/*
 * Reacts to each login result posted to the view model's LiveData. A successful true result logs a
 * sign-up event and opens the main screen. An error goes to the base activity's handleError with
 * the given handler and onDone, and any other status goes to reportError.
 */
package com.selmevan.app.module.login.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.model2.FieldError
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.module.main.ui.activity.MainActivity
import com.selmevan.app.util.AnalyticsTracker

class LoginResultObserver(
    private val activity: BaseActivity<*>,
    private val handler: (Int, List<FieldError>?, String?) -> Unit,
    private val onDone: (() -> Unit)?,
    private val owner: SingleSignOnOnBoardingActivity
) : Observer<ApiResult<Boolean>> {
    override fun onChanged(data: ApiResult<Boolean>?) {
        when (data?.status) {
            ResultStatus.SUCCESS -> {
                // A successful result carrying false or null does nothing.
                if (data.data == true) {
                    AnalyticsTracker.logSignUp("Facebook")
                    val intent = Intent(owner, MainActivity::class.java)
                    owner.startActivity(intent)
                }
            }
            ResultStatus.ERROR -> {
                activity.handleError(data.error!!, data.isSuccess, handler, onDone)
            }
            else -> activity.reportError(data?.error!!)
        }
    }
}
