/*
 * Sends an email-change request and reports it through two LiveData fields: emailLoading is raised
 * before the call and lowered after either outcome, and emailResult gets an UpdateEmail built from
 * the reply.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.api.UserService
import com.selmevan.app.model.UpdateEmail
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.disposables.CompositeDisposable

class EmailUpdateViewModel(private val userRepo: UserService)  : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()
    val emailLoading = MutableLiveData<Boolean>()
    val emailResult = MutableLiveData<ApiResult<UpdateEmail>>()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun updateEmail(args: EmailRequest) {
        emailLoading.value = true
        disposables.add(userRepo.checkAndUpdateEmail(args).subscribe({
            // The result echoes args.email, the address that was asked for, next to the server's
            // status flag.
            emailResult.value = ApiResult(ResultStatus.SUCCESS, UpdateEmail(it.status, args.email) )
            emailLoading.value = false
        }, {
            // On failure the payload is UpdateEmail(false), with the throwable beside it.
            emailResult.value = ApiResult(ResultStatus.ERROR, UpdateEmail(false), it)
            emailLoading.value = false
        }))
    }
}
