/*
 * Handles the result of a logout request. A true success clears the login flag, the cart and
 * shipping state on the host, and the stored cookie and user info. It then opens the onboarding
 * screen in a fresh task, finishes the settings screen and destroys the live-room floating window.
 * An error result is handed to the activity's handleError with the given callback and retry. Any
 * other status goes to reportError.
 */
package com.selmevan.app.module.account.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import com.bytedance.live.sdk.player.TVULiveRoom
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.FieldError
import com.selmevan.app.module.login.ui.activity.OnBoardingActivity
import com.selmevan.app.util.AppPreferences

class LogoutObserver(private val activity: BaseActivity<*>,
                        private val callback: ((Int, List<FieldError>?, String?) -> Unit)?,
                        private val retry: (() -> Unit)?,
                        private val host: SettingActivity) : Observer<ApiResult<Boolean>> {


    override fun onChanged(resultWrapper: ApiResult<Boolean>?) {
        when (resultWrapper?.status) {
            ResultStatus.SUCCESS -> {
                // A success whose data is false or null does nothing, so the user stays logged in
                // and on the same screen.
                if (resultWrapper.data == true) {
                    AppPreferences.isLogin = false
                    host.resetCartAndShipping()
                    AppPreferences.currentCookie.reset()
                    AppPreferences.currentUserInfo.reset()
                    val intent = Intent(host.applicationContext, OnBoardingActivity::class.java)
                    // NEW_TASK with CLEAR_TASK empties the existing back stack, so Back from
                    // onboarding cannot return to screens opened while logged in.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    host.startSlideUpActivity(intent)
                    host.finish()
                    TVULiveRoom.destroyFloatWindow()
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
