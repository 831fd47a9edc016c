/*
 * Sends a ChangePasswordRequest through updateCurrentUserPassword and posts the outcome to result.
 * loading is set to true before the call and to false in both callbacks, and onCleared disposes
 * the subscription.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.api.UserService
import com.selmevan.app.request.ChangePasswordRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.disposables.CompositeDisposable

class UserStatusViewModel(private val userRepo: UserService)  : ViewModel() {
   private val disposables: CompositeDisposable = CompositeDisposable()

   val loading = MutableLiveData<Boolean>()
   val result = MutableLiveData<ApiResult<Boolean>>()
   val verified = MutableLiveData<Boolean>()
   val submitting = MutableLiveData<Boolean>()
   val pending = MutableLiveData<Boolean>()

   override fun onCleared() {
      super.onCleared()
      disposables.dispose()
   }

   fun submitStatus(args: ChangePasswordRequest) {
      loading.value = true
      disposables.add(userRepo.updateCurrentUserPassword(args).subscribe({
         // The server's status flag is passed on as the data, so SUCCESS may carry false.
         result.value = ApiResult(ResultStatus.SUCCESS, it.status)
         loading.value = false
      }, {
         // A failed call posts ERROR with false and the throwable.
         result.value = ApiResult(ResultStatus.ERROR, false, it)
         loading.value = false
      }))
   }

}
