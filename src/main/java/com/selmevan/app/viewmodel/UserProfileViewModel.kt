/*
 * Loads and updates the current user's profile and runs connectFbAccountWithLogined. Each call
 * posts to its own ApiResult LiveData: profile, updateResult and phoneResult. All three raise the
 * shared loading flag before the request and lower it in both callbacks, and onCleared disposes
 * the CompositeDisposable that holds every subscription.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.UserService
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.request.AccessTokenHolder
import com.selmevan.app.request.ProfileUpdate
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.disposables.CompositeDisposable

class UserProfileViewModel(private val userRepo: UserService)  : ViewModel() {
   private val disposables: CompositeDisposable = CompositeDisposable()

   val loading = MutableLiveData<Boolean>()
   val submitting = MutableLiveData<Boolean>()
   val pending = MutableLiveData<Boolean>()

   val updateResult = MutableLiveData<ApiResult<Boolean>>()
   val profile = MutableLiveData<ApiResult<UserInfo2>>()
   val phoneResult = MutableLiveData<ApiResult<Boolean>>()

   override fun onCleared() {
      super.onCleared()
      disposables.dispose()
   }

   fun loadProfile() {
      loading.value = true
      // Loading a profile also resets submitting to false.
      submitting.value = false
      disposables.add(userRepo.getCurrentUser().subscribe({
        loading.value = false
         // The user JSON is parsed into UserInfo2 only when isDataNull() is false; otherwise
         // SUCCESS is posted with null data. loading is lowered before the result is posted, so an
         // observer of profile already sees loading as false.
         profile.value = ApiResult(ResultStatus.SUCCESS, if (!it.isDataNull()) Moshi.Builder().build().adapter(UserInfo2::class.java).fromJson(it.data)!! else null)
      }, {
         loading.value = false
         profile.value = ApiResult(ResultStatus.ERROR, error = it, success = true)
      }))
    }

    fun updateProfile(args: ProfileUpdate) {
      loading.value = true
      disposables.add(userRepo.updateCurrentUser(args).subscribe({
         updateResult.value = ApiResult(ResultStatus.SUCCESS, it.status)
         loading.value = false
      }, {
         updateResult.value = ApiResult(ResultStatus.ERROR, false, it)
         loading.value = false
      }))
   }

   fun updatePhone(args: AccessTokenHolder) {
      loading.value = true
      // The AccessTokenHolder goes to connectFbAccountWithLogined, and the returned status flag
      // lands in phoneResult.
      disposables.add(userRepo.connectFbAccountWithLogined(args).subscribe({
         phoneResult.value = ApiResult(ResultStatus.SUCCESS, it.status)
         loading.value = false
      }, {
         phoneResult.value = ApiResult(ResultStatus.ERROR, false, it)
         loading.value = false
      }))
   }
}
