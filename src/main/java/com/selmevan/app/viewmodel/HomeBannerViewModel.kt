/*
 * Loads the registration banner, sends login and register calls, and holds the register form's
 * field state. Each call raises the shared loading flag and posts its outcome to its own ApiResult
 * LiveData: loadBanners to bannerList, login to addressResult and register to profileResult. All
 * subscriptions share one CompositeDisposable, which onCleared disposes.
 */
package com.selmevan.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.BannerService
import com.selmevan.app.api.UserService
import com.selmevan.app.model2.RegistrationBanner
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.request.RegisterRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.disposables.CompositeDisposable

class HomeBannerViewModel(private val userRepo: UserService, private val bannerRepo: BannerService)  : ViewModel() {
    private val disposables: CompositeDisposable = CompositeDisposable()

    val bannerTitle = MutableLiveData<String>()
    val bannerSubtitle = MutableLiveData<String>()
    val bannerLoading = MutableLiveData<Boolean>()
    val profileLoading = MutableLiveData<Boolean>()
    val addressLoading = MutableLiveData<Boolean>()
    /**
     * This flag starts as false, while the other flags hold null until first set; loadBanners,
     * login and register all write to it.
     */
    val loading = MutableLiveData<Boolean>(false)
    val submitting = MutableLiveData<Boolean>()
    val profileResult = MutableLiveData<ApiResult<Boolean>>()
    val addressResult = MutableLiveData<ApiResult<Boolean>>()
    val bannerList = MutableLiveData<ApiResult<RegistrationBanner>>()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun loadBanners() {
        loading.value = true
        disposables.add(bannerRepo.getRegistrationBanner().subscribe({
            // The payload JSON is parsed into RegistrationBanner only when isDataNull() is false;
            // a reply with no data still posts SUCCESS, but with null as its value.
            bannerList.value = ApiResult(ResultStatus.SUCCESS, if (!it.isDataNull()) Moshi.Builder().build().adapter(RegistrationBanner::class.java).fromJson(it.data)!! else null)
            loading.value = false
        }, {
            bannerList.value = ApiResult(ResultStatus.ERROR, null, it)
            loading.value = false
        }))
    }

   fun login(args: LoginRequest) {
      loading.value = true
      disposables.add(userRepo.login(args).subscribe({
         // The server's status flag is passed straight through, so SUCCESS here can still carry
         // false.
         addressResult.value = ApiResult(ResultStatus.SUCCESS, it.status)
      }, {
         addressResult.value = ApiResult(ResultStatus.ERROR, false, it)
         loading.value = false
      }))
   }

   fun register(args: RegisterRequest) {
      loading.value = true
      disposables.add(userRepo.register(args).subscribe({
         // Any successful reply posts true; the reply body is not read.
         profileResult.value = ApiResult(ResultStatus.SUCCESS, true)
      }, {
         profileResult.value = ApiResult(ResultStatus.ERROR, false, it)
         loading.value = false
      }))
   }

    /** The register form's field state, which the register screen sets and reads. */
    val isEmailFilled = MutableLiveData<Boolean>()
    val isPasswordFilled = MutableLiveData<Boolean>()
    val showEmailError = MutableLiveData<Boolean>()
    val showPasswordError = MutableLiveData<Boolean>()
    val emailErrorMessage = MutableLiveData<String>()
    val passwordErrorMessage = MutableLiveData<String>()
    /** The same state under the names the register layout's binding reads: button enabled, email error shown / text, password error shown / text. */
    val promotion get() = isPasswordFilled
    val adult get() = showEmailError
    val emailError get() = emailErrorMessage
    val buttonText get() = passwordErrorMessage
    val terms get() = showPasswordError
}
