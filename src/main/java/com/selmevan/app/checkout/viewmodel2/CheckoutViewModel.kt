/*
 * Runs account calls (password and social login, profile update, SMS sending, OTP verification)
 * and the checkout data load, and publishes each outcome into LiveData as an ApiResult. Every
 * subscription goes into one CompositeDisposable, which is disposed in onCleared. After a
 * successful login, loadOrderAndItems runs, so the loading flag covers both the login and the cart
 * load. The three SMS calls share stringLiveData and the two OTP verifications share
 * otpKeyLiveData, so observers cannot tell which call produced a value.
 */
package com.selmevan.app.checkout.viewmodel2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.UserService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.model2.OTPKey
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.model2.ShoppingCart
import com.selmevan.app.request.LoginRequest
import com.selmevan.app.request.MobileOtpRequest
import com.selmevan.app.request.OtpLoginRequest
import com.selmevan.app.request.PhoneVerificationRequest
import com.selmevan.app.request.ProfileUpdate
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

class CheckoutViewModel(
        private val userRepo: UserService,
        private val cartRepo: CartApi,
        private val checkRepo: CheckoutService
) : ViewModel() {
    /**
     * Holds the subscription of every call below, so one dispose in onCleared stops all pending
     * callbacks from writing to LiveData.
     */
    private val disposables = CompositeDisposable()

    val orderLiveData = MutableLiveData<ApiResult<ShoppingCart>>()
    val itemsLiveData = MutableLiveData<ApiResult<List<ShippingOption>>>()
    val stringLiveData = MutableLiveData<ApiResult<String>>()
    val loginLiveData = MutableLiveData<ApiResult<Boolean>>()
    val otpKeyLiveData = MutableLiveData<ApiResult<OTPKey>>()
    val messageLiveData = MutableLiveData<String>()
    val statusLiveData = MutableLiveData<Boolean>()
    val tokenLiveData = MutableLiveData<String>()
    val cancelLiveData = MutableLiveData<Boolean>()
    val successLiveData = MutableLiveData<Boolean>()
    val flagLiveData = MutableLiveData<Boolean>()
    val fbLoginLiveData = MutableLiveData<ApiResult<Boolean>>()
    val profileUpdateLiveData = MutableLiveData<ApiResult<Boolean>>()
    /**
     * Set true by the logins, updateProfile and the OTP verifications; the SMS send calls leave it
     * untouched.
     */
    val loadingLiveData = MutableLiveData<Boolean>()

    fun fbLogin(args: OtpLoginRequest) {
        loadingLiveData.value = true
        disposables.add(userRepo.fbLogin(args)
                .subscribe({
                    // Loading is not reset here, because loadOrderAndItems clears it when the cart
                    // and shipping load finishes.
                    fbLoginLiveData.value = ApiResult(ResultStatus.SUCCESS, it.status)
                    loadOrderAndItems()
                }, {
                    // No cart load follows a failed login, so loading must be cleared here or the
                    // flag would stay true.
                    fbLoginLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
                    loadingLiveData.value = false
                }))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing after super.onCleared ends every subscription still in flight.
        disposables.dispose()
    }

    fun login(args: LoginRequest) {
        loadingLiveData.value = true
        disposables.add(userRepo.login(args)
                .subscribe({
                    // Same flow as fbLogin: success publishes the response status and hands off to
                    // the cart load, which clears loading.
                    loginLiveData.value = ApiResult(ResultStatus.SUCCESS, it.status)
                    loadOrderAndItems()
                }, {
                    // Unlike fbLogin, the error result also carries false as its data value.
                    loginLiveData.value = ApiResult(ResultStatus.ERROR, false, it)
                    loadingLiveData.value = false
                }))
    }

    fun sendForgetPasswordOtp(args: MobileOtpRequest) {
        disposables.add(userRepo.sendForgetPasswordOtp(args)
                .subscribe({
                    // The raw data field is parsed as a JSON string with a new Moshi adapter. When
                    // data is null, SUCCESS is published with a null value; the !! throws if the
                    // data parses to JSON null.
                    stringLiveData.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) null else Moshi.Builder().build().adapter(String::class.java).fromJson(it.data)!!)
                }, {
                    stringLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
                }))
    }

    fun sendMyAccountSmsVerification(args: PhoneVerificationRequest) {
        disposables.add(userRepo.sendMyAccountSMSverification(args)
                .subscribe({
                    stringLiveData.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) null else Moshi.Builder().build().adapter(String::class.java).fromJson(it.data)!!)
                }, {
                    stringLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
                }))
    }

    fun sendSmsVerification(args: PhoneVerificationRequest) {
        disposables.add(userRepo.sendSMSverification(args)
                .subscribe({
                    stringLiveData.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) null else Moshi.Builder().build().adapter(String::class.java).fromJson(it.data)!!)
                }, {
                    stringLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
                }))
    }

    fun updateProfile(args: ProfileUpdate) {
        loadingLiveData.value = true
        disposables.add(userRepo.updateCurrentUser(args)
                .subscribe({
                    // Profile update does not reload the cart, so loading is cleared on both
                    // paths.
                    profileUpdateLiveData.value = ApiResult(ResultStatus.SUCCESS, it.status)
                    loadingLiveData.value = false
                }, {
                    profileUpdateLiveData.value = ApiResult(ResultStatus.ERROR, false, it)
                    loadingLiveData.value = false
                }))
    }

    fun verifyForgetPasswordOtp(args: MobileOtpRequest) {
        loadingLiveData.value = true
        disposables.add(userRepo.verifyForgetPasswordOtp(args)
                .subscribe({
                    // Data is parsed into an OTPKey the same way the SMS calls parse a string;
                    // verifyRegisterOtp writes to this same LiveData.
                    otpKeyLiveData.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) null else Moshi.Builder().build().adapter(OTPKey::class.java).fromJson(it.data)!!)
                    loadingLiveData.value = false
                }, {
                    otpKeyLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
                    loadingLiveData.value = false
                }))
    }

    fun verifyRegisterOtp(args: MobileOtpRequest) {
        loadingLiveData.value = true
        disposables.add(userRepo.verifyRegisterOtp(args)
                .subscribe({
                    otpKeyLiveData.value = ApiResult(ResultStatus.SUCCESS, if (it.isDataNull()) null else Moshi.Builder().build().adapter(OTPKey::class.java).fromJson(it.data)!!)
                    loadingLiveData.value = false
                }, {
                    otpKeyLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
                    loadingLiveData.value = false
                }))
    }

    // Loads the cart and the shipping options together.
    fun loadOrderAndItems() {
        // zip emits only after both the cart and the shipping requests emit, pairing them in
        // order. If either fails, only the error branch runs.
        disposables.add(Observable.zip(
                cartRepo.listProduct(),
                checkRepo.getShipping(),
                BiFunction<Response2, RestfulResponse<List<ShippingOption>>, Pair<Response2, RestfulResponse<List<ShippingOption>>>> { r1, r2 -> Pair(r1, r2) })
                .asyncWithDelay()
                .subscribe({
                    // A cart response without data still yields SUCCESS, so observers always
                    // receive a ShoppingCart on this path.
                    if (!it.first.isDataNull()) {
                        // Parses the cart JSON with a fresh Moshi adapter.
                        orderLiveData.value = ApiResult(ResultStatus.SUCCESS, if (it.first.isDataNull()) null else Moshi.Builder().build().adapter(ShoppingCart::class.java).fromJson(it.first.data)!!)
                    } else {
                        // An empty cart when the response carries no data
                        orderLiveData.value = ApiResult(ResultStatus.SUCCESS, ShoppingCart())
                    }
                    // Shipping options are taken directly from responseData without any JSON
                    // parsing.
                    itemsLiveData.value = ApiResult(ResultStatus.SUCCESS, it.second.responseData)
                    loadingLiveData.value = false
                }, {
                    // On failure only orderLiveData gets the error; itemsLiveData keeps whatever
                    // value it last held.
                    orderLiveData.value = ApiResult(ResultStatus.ERROR, error = it)
                    loadingLiveData.value = false
                }))
    }
}
