/*
 * Holds two independent server calls that each post an ApiResult: checkStatus passes args to
 * userRepo.fbLogin and reports the response status in result, while saveSession sends the banner
 * state to the session service and reports the response data as a Boolean in sessionResult. Both
 * use one loading flag, so with both running it drops to false when the first one finishes.
 */
package com.selmevan.app.viewmodel.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.api.SessionService
import com.selmevan.app.api.UserService
import com.selmevan.app.request.BannerState
import com.selmevan.app.request.OtpLoginRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.util.AppPreferences
import io.reactivex.disposables.CompositeDisposable

class AccountViewModel(private val userRepo: UserService, private val sessionRepo: SessionService) : ViewModel() {
    private val disposables = CompositeDisposable()

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val result: MutableLiveData<ApiResult<Boolean>> = MutableLiveData()
    val sessionResult: MutableLiveData<ApiResult<Boolean>> = MutableLiveData()

    fun checkStatus(args: OtpLoginRequest) {
        loading.value = true
        disposables.add(userRepo.fbLogin(args).subscribe({
            result.value = ApiResult(ResultStatus.SUCCESS, it.status)
            loading.value = false
        }, {
            result.value = ApiResult(ResultStatus.ERROR, error = it)
            loading.value = false
        }))
    }

    fun saveSession(args: BannerState) {
        loading.value = true
        disposables.add(sessionRepo.isNewDeviceAbTesting(args).subscribe({
            // The preference is written before sessionResult is posted so observers reacting to it
            // already see the flag; a failed call leaves the preference untouched.
            AppPreferences.isDoneNewDeviceAbTesting = true
            sessionResult.value = ApiResult(ResultStatus.SUCCESS, it.data.toBoolean())
            loading.value = false
        }, {
            sessionResult.value = ApiResult(ResultStatus.ERROR, error = it)
            loading.value = false
        }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

}
