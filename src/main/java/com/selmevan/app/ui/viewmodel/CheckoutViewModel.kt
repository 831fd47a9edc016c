/*
 * Backs a checkout screen with four flows: one combined request for delivery days, last shipping
 * info, the current user and a timely text, plus separate calls for an email update, a user update
 * and a locker address. Each decoded payload goes to its own LiveData as an ApiResult. The email,
 * user and checkout calls set a loading flag before the request and clear it in both callbacks;
 * loadCheckoutData uses updateLoading, and the other two use loading. All subscriptions share one
 * composite that is disposed in onCleared.
 */
package com.selmevan.app.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.LockerService
import com.selmevan.app.api.OrderApi
import com.selmevan.app.api.UserService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.model.UpdateEmail
import com.selmevan.app.model2.LastShippingInfo
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.TimelyTextMessage
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.request.LockerRequest
import com.selmevan.app.request.PositionId
import com.selmevan.app.request.ShippingRequest
import com.selmevan.app.request.SubscribeRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

class CheckoutViewModel(
    private val lockerRepo: LockerService,
    private val cartRepo: CartApi,
    private val orderRepo: OrderApi,
    private val userRepo: UserService
) : ViewModel() {

    // Subscriptions of this view model, disposed in onCleared()
    private val disposables = io.reactivex.disposables.CompositeDisposable()
    val updateLoading = MutableLiveData<Boolean>()
    val hasPreSalesProducts = MutableLiveData<Boolean>()
    val submitEnabled = MutableLiveData<Boolean>()
    val showPhoneError = MutableLiveData<Boolean>()
    val phoneErrorMessage = MutableLiveData<String>()
    val finalPrice = MutableLiveData<Float>()
    val queueDismissed = MutableLiveData<Boolean>()

    /**
     * Most of the result holders below carry null as their data on a success whose response
     * reports no data.
     */
    val deliveryDayData = MutableLiveData<ApiResult<List<Int>>>()
    val timelyTextData = MutableLiveData<ApiResult<TimelyTextMessage?>>()
    val lastShippingData = MutableLiveData<ApiResult<LastShippingInfo?>>()
    val userData = MutableLiveData<ApiResult<UserInfo2?>>()
    val lockerData = MutableLiveData<ApiResult<LockerPickUpAddress?>>()
    val statusData = MutableLiveData<ApiResult<Boolean?>>()
    val emailData = MutableLiveData<ApiResult<UpdateEmail?>>()
    val loading = MutableLiveData<Boolean>()

    fun updateEmail(args: EmailRequest) {
        loading.value = true
        disposables.add(userRepo.checkAndUpdateEmail(args).subscribe({
            // The email sent in the request is copied into the result beside the server's status,
            // so observers get both values together.
            emailData.value = ApiResult(ResultStatus.SUCCESS, UpdateEmail(status = it.status, email = args.email))
            loading.value = false
        }, {
            // On failure the result still carries an UpdateEmail with status false, so a status
            // can be read on both paths.
            emailData.value = ApiResult(ResultStatus.ERROR, UpdateEmail(status = false), error = it)
            loading.value = false
        }))
    }

    fun loadLockerItem(args: LockerRequest) {
        disposables.add(lockerRepo.getLockerAddressBySN(args)
            .subscribe({
                // The payload in data is parsed by a newly built Moshi adapter, and a response
                // that reports no data yields a null address.
                lockerData.value = ApiResult(
                    ResultStatus.SUCCESS,
                    if (it.isDataNull()) null else Moshi.Builder().build().adapter(LockerPickUpAddress::class.java).fromJson(
                        it.data)!!)
            }, { it ->
                lockerData.value = ApiResult(ResultStatus.ERROR, error = it)
                updateLoading.value = false
            }))
    }

    fun updateUser(args: SubscribeRequest) {
        loading.value = true
        disposables.add(userRepo.updateCurrentUser(args).subscribe({
            // The status flag from the response is passed through as the result data, and a
            // failure reports false.
            statusData.value = ApiResult(ResultStatus.SUCCESS, it.status)
            loading.value = false
        }, { it ->
            statusData.value = ApiResult(ResultStatus.ERROR, false, error = it)
            loading.value = false
        }))
    }

    /**
     * Sends four requests: delivery days, last shipping info for args, the current user, and the
     * timely text for position 2. zip emits only after all four have answered, and a failure in
     * any one of them goes to the error callback.
     */
    fun loadCheckoutData(
        args: ShippingRequest) {
        updateLoading.value = true
        // The four responses are combined into one list in request order
        disposables.add(io.reactivex.Observable.zip(lockerRepo.getLockerEstimatedDeliveryDay(),
            orderRepo.getLastShippingInfo(args),
            userRepo.getCurrentUser(),
            cartRepo.getTimelyTextByPosition(PositionId(2)),
            io.reactivex.functions.Function4<Response2, Response2, Response2, Response2, List<Response2>> { r1, r2, r3, r4 ->
                listOf(r1, r2, r3, r4)
            }).asyncWithDelay()
                .subscribe({
                    // All four results share one SUCCESS status because zip reaches this callback
                    // only when every request succeeded.
                    val status = ResultStatus.SUCCESS
                    // Index 0 is the delivery-day response, decoded with an untyped List adapter
                    // and then cast to List<Int>.
                    deliveryDayData.value = ApiResult(
                        status,
                        if (it[0].isDataNull()) null else Moshi.Builder().build().adapter(List::class.java)
                                .fromJson(it[0].data)!! as List<Int>
                    )
                    // Indices 1 to 3 follow the order in which the requests were passed to zip.
                    // Reordering either side would send a payload to the wrong adapter.
                    lastShippingData.value = ApiResult(
                        status,
                        if (it[1].isDataNull()) null else Moshi.Builder().build()
                                .adapter(LastShippingInfo::class.java).fromJson(it[1].data)!!
                    )
                    userData.value = ApiResult(
                        status,
                        if (it[2].isDataNull()) null else Moshi.Builder().build().adapter(UserInfo2::class.java)
                                .fromJson(it[2].data)!!
                    )
                    timelyTextData.value = ApiResult(
                        status,
                        if (it[3].isDataNull()) null else Moshi.Builder().build()
                                .adapter(TimelyTextMessage::class.java).fromJson(it[3].data)!!
                    )
                    // The flag is cleared only after all four LiveData values are set, so
                    // observers of it see complete data.
                    updateLoading.value = false
                }, { it ->
                    deliveryDayData.value = ApiResult(ResultStatus.ERROR, error = it, success = true)
                    // On any failure only deliveryDayData receives the error, and the other three
                    // holders keep their previous values.
                    updateLoading.value = false
                }))
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any pending request, so no callback writes to LiveData after the view
        // model is gone.
        disposables.dispose()
    }
}
