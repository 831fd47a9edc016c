/*
 * Runs the password reset: updatePassword raises loading, calls the user service and writes either
 * SUCCESS with the response status or ERROR with the throwable into result, clearing loading in
 * both cases. The subscription lives in a CompositeDisposable that onCleared disposes.
 */
package com.selmevan.app.checkout.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.api.UserService
import com.selmevan.app.request.ResetPasswordRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.disposables.CompositeDisposable

class UserSettingViewModel(private val userRepo: UserService) : ViewModel() {

    private val disposables = CompositeDisposable()

    val loading: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * enabled and visible below return these same instances, so anything posted to success or
     * completed is what the binding sees through those names.
     */
    val success: MutableLiveData<Boolean> = MutableLiveData()
    val completed: MutableLiveData<Boolean> = MutableLiveData()

    val message: MutableLiveData<String> = MutableLiveData()

    val result: MutableLiveData<ApiResult<Boolean>> = MutableLiveData()


    fun updatePassword(args: ResetPasswordRequest) {
        loading.value = true
        disposables.add(userRepo.resetPassword(args).subscribe({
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

    // The reset form's binding reads the button state and the field error's flag under these names.
    val enabled: MutableLiveData<Boolean> get() = success
    val visible: MutableLiveData<Boolean> get() = completed
}
