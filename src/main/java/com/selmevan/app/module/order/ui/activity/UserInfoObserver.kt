/*
 * Takes the user profile from the order success view model, saves its id, sn and email into
 * AppPreferences, and binds the profile to the activity's layout. ERROR results go to handleError,
 * and other statuses that are not SUCCESS go to reportError.
 */
package com.selmevan.app.module.order.ui.activity

import androidx.lifecycle.Observer
import com.selmevan.app.base.BaseActivity
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.util.AppPreferences

internal class UserInfoObserver(
    private val activity: BaseActivity<*>,
    private val onRetry: (() -> Unit)? = null, private val orderSuccessActivity: OrderSuccessActivity
) : Observer<ApiResult<UserInfo2>> {

    override fun onChanged(apiResult: ApiResult<UserInfo2>?) {
        when (apiResult?.status) {
            ResultStatus.ERROR -> activity.handleError(
                apiResult.error!!,
                apiResult.isSuccess,
                null,
                onRetry
            )
            ResultStatus.SUCCESS -> {
                // The saved sn is what trackOrderSuccess reads as userSn when it builds the
                // checkout page event.
                apiResult.data?.let { userInfo ->
                    AppPreferences.currentUserInfo.set(
                        userInfo.id, userInfo.sn, email = userInfo.email
                    )
                    orderSuccessActivity.binding.userInfo = userInfo
                }
            }
            else -> activity.reportError(apiResult?.error!!)
        }
    }
}
