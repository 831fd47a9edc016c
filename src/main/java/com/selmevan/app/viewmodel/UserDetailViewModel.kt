/*
 * Fetches one reset-password response through the injected service and publishes it as an
 * ApiResult in userDetail, with busy marking the request as in flight. loadUserDetail adds each
 * subscription to a shared CompositeDisposable, which onCleared disposes so no callback writes to
 * the LiveData after the ViewModel is gone.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.UserService
import com.selmevan.app.model2.ResetPasswordResponse
import com.selmevan.app.request.IdentifierRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class UserDetailViewModel(private val userRepo: UserService) : ViewModel() {

    private val disposables = io.reactivex.disposables.CompositeDisposable()

    var loading = MutableLiveData<Boolean>()

    var saving = MutableLiveData<Boolean>()

    val busy = MutableLiveData<Boolean>()

    val userDetail = MutableLiveData<ApiResult<ResetPasswordResponse>>()

    fun loadUserDetail(args: IdentifierRequest) {

        // busy is raised before subscribing and cleared in both the success and error lambdas, so
        // it drops whichever way the request ends.
        busy.value = true

        disposables.add(userRepo.forgetPasswordIdentifier(args)
            .subscribe(
                {
                    userDetail.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) null else Moshi.Builder().build().adapter(ResetPasswordResponse::class.java).fromJson(it.data)!!)
                    busy.value = false
                },
                {
                    userDetail.value = ApiResult(ResultStatus.ERROR, null, it)
                    busy.value = false
                }
            )
        )

    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
