package com.selmevan.app.viewmodel.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.api.UserService
import com.selmevan.app.request.OtpLoginRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.disposables.CompositeDisposable

/**
 * Runs one login check: checkStatus passes args to the user service and posts SUCCESS with the
 * response status or ERROR with the throwable into result, clearing loading either way; onCleared
 * disposes the pending call.
 */
class UserViewModel(private val userRepo: UserService) : ViewModel() {
    private val disposables = CompositeDisposable()

    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val result: MutableLiveData<ApiResult<Boolean>> = MutableLiveData()

    fun checkStatus(args: OtpLoginRequest) {
        loading.value = true
        // Repeated calls each add a subscription, so every response writes result in arrival order
        // and the first to finish clears loading.
        disposables.add(userRepo.fbLogin(args).subscribe({
            result.value = ApiResult(ResultStatus.SUCCESS, it.status)
            loading.value = false
        }, {
            result.value = ApiResult(ResultStatus.ERROR, error = it)
            loading.value = false
        }))
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }


}
