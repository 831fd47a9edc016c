/*
 * Runs a logout call and posts its outcome to actionResult: SUCCESS with the server's status flag,
 * or ERROR with null data and the throwable.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selmevan.app.api.UserService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.disposables.CompositeDisposable

class UserActionViewModel(private val userRepo: UserService)  : ViewModel() {
   val actionLoading = MutableLiveData<Boolean>()
   val actionResult = MutableLiveData<ApiResult<Boolean>>()
   private val disposables: CompositeDisposable = CompositeDisposable()

   override fun onCleared() {
      super.onCleared()
      // Disposal cancels a logout still in flight, so no result is posted after the ViewModel is
      // cleared.
      disposables.dispose()
   }

   fun runAction() {
      disposables.add(userRepo.logout().subscribe({
         actionResult.value = ApiResult(ResultStatus.SUCCESS, it.status)
      }, {
         actionResult.value = ApiResult(ResultStatus.ERROR, null, it)
      }))
   }
}
