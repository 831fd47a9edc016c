/*
 * Loads checkout data from five injected services with RxJava and publishes each result into
 * MutableLiveData fields that a view observes. Each load method sets isLoading and combines one to
 * three calls with Observable.zip, so all results arrive together. It then parses any JSON text in
 * Response2.data with Moshi and wraps the outcome in an ApiResult with SUCCESS or ERROR status.
 * The email and status methods drive isSubmitting instead. Every subscription goes into one
 * CompositeDisposable, which onCleared disposes, so pending callbacks stop writing LiveData once
 * the ViewModel is cleared.
 */
package com.selmevan.app.checkout.viewmodel4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.squareup.moshi.Moshi
import com.selmevan.app.api.CartApi
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.OrderApi
import com.selmevan.app.api.PickupService
import com.selmevan.app.api.UserService
import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.model2.LastShippingInfo
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.PromotionCode
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.TimelyTextMessage
import com.selmevan.app.model2.UserInfo2
import com.selmevan.app.model.UpdateEmail
import com.selmevan.app.request.DistrictPromotionParams
import com.selmevan.app.request.EmailRequest
import com.selmevan.app.request.PickupNumber
import com.selmevan.app.request.PositionId
import com.selmevan.app.request.ShippingRequest
import com.selmevan.app.request.SubscribeRequest
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class CheckoutViewModel(
    private val checkoutRepo: CheckoutService,
    private val selfPickUpRepo: PickupService,
    private val cartRepo: CartApi,
    private val orderRepo: OrderApi,
    private val userRepo: UserService
) : ViewModel() {

    /**
     * Shared by every method that starts a request; it is only ever added to until onCleared
     * disposes all entries at once.
     */
    private val disposables = CompositeDisposable()

    // region reporting variables
    val isLoading = MutableLiveData<Boolean>()
    val isSaving = MutableLiveData<Boolean>()
    private val orderId = MutableLiveData<String?>()
    val isVerified = MutableLiveData<Boolean>()

    val message = MutableLiveData<String>()
    val progress = MutableLiveData<Float>()
    val isRefreshing = MutableLiveData<Boolean>()

    val isSelfPickUpLoading = MutableLiveData<Boolean>()
    // endregion

    // region response variables
    val checkoutSummary = MutableLiveData<ApiResult<PromotionCode>>()
    /**
     * Gets the pickup address list straight from RestfulResponse.responseData, which is already
     * typed, so it needs no Moshi step unlike the Response2 fields.
     */
    val cartItems = MutableLiveData<ApiResult<List<LockerPickUpAddress>>>()
    /**
     * normalSelfPickUp and backupSelfPickUp are both filled by loadSelfPickUp; its selfPickUpType
     * string decides which one receives a given response.
     */
    val normalSelfPickUp = MutableLiveData<ApiResult<LockerPickUpAddress>>()
    val backupSelfPickUp = MutableLiveData<ApiResult<LockerPickUpAddress>>()
    val pickUpDetail = MutableLiveData<ApiResult<TimelyTextMessage>>()
    val deliveryInfo = MutableLiveData<ApiResult<LastShippingInfo>>()
    /**
     * Written by loadOrderDetails, loadCheckoutData and loadUserProfile, so an observer holds
     * whichever of those calls finished last.
     */
    val orderInfo = MutableLiveData<ApiResult<UserInfo2>>()
    val statusResult = MutableLiveData<ApiResult<Boolean>>()
    val emailUpdateResult = MutableLiveData<ApiResult<UpdateEmail>>()
    // endregion

    // region response handling variables
    val isSubmitting = MutableLiveData<Boolean>()
    private val savedAddress = MutableLiveData<UserInfo2>()
    // endregion


    // Loads the promotion code and the last shipping info
    fun loadOrderSummary() {
        isLoading.value = true
        // zip emits only after both calls have emitted and pairs them through CheckoutPairCombiner
        // as promotion code first, shipping info second; an error from either call skips the
        // success lambda entirely.
        disposables.add(
            Observable.zip(
                checkoutRepo.getPromotionCode(),
                orderRepo.getLastShippingInfo(ShippingRequest(shipping_id = 3)),
                CheckoutPairCombiner).asyncWithDelay().subscribe({ responses ->
                val promotionCodeResponse = responses.first
                // An empty promotion payload is still reported as SUCCESS, with null data, so
                // observers must handle a successful result that has nothing in it.
                val promotionCode = if (!promotionCodeResponse.isDataNull()) {
                    Moshi.Builder()
                        .build()
                        .adapter(PromotionCode::class.java)
                        .fromJson(promotionCodeResponse.data)!!
                } else {
                    null
                }
                checkoutSummary.value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = promotionCode
                )
                deliveryInfo.value = ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = if (!responses.second.isDataNull()) {
                        Moshi.Builder()
                            .build()
                            .adapter(LastShippingInfo::class.java)
                            .fromJson(responses.second.data)!!
                    } else {
                        null
                    }
                )

                isLoading.value = false
            }, { throwable ->
                deliveryInfo.value =
                    ApiResult(status = ResultStatus.ERROR, error = throwable, success = true)
                // On failure only deliveryInfo received the error above; checkoutSummary keeps its
                // previous value, so a view watching only that field sees no change.
                isLoading.value = false
            })
        )
    }

    // Load pick up detail and customer details
    fun loadOrderDetails() {
        isLoading.value = true
        // Same zip pattern with user first and the timely text second, which fixes the meaning of
        // it.first and it.second below.
        disposables.add(
            Observable.zip(
                userRepo.getCurrentUser(),
                cartRepo.getTimelyTextByPosition(PositionId(6)),
                OrderPairCombiner
            ).asyncWithDelay().subscribe({
            orderInfo.value =
                ApiResult(status = ResultStatus.SUCCESS, data = if (!it.first.isDataNull()) {
                    Moshi.Builder().build()
                        .adapter(UserInfo2::class.java)
                        .fromJson(it.first.data)!!
                } else {
                    null
                })
            pickUpDetail.value =
                ApiResult(
                    status = ResultStatus.SUCCESS,
                    data = if (!it.second.isDataNull()) {
                        Moshi.Builder().build()
                            .adapter(TimelyTextMessage::class.java)
                            .fromJson(it.second.data)!!
                    } else {
                        null
                    }
                )
            isLoading.value = false
        }, {
            // A failure of either call is reported through orderInfo alone; pickUpDetail is left
            // as it was.
            orderInfo.value =
                ApiResult(status = ResultStatus.ERROR, error = it, success = true)
            isLoading.value = false
        }))
    }

    /**
     * Extends the loadOrderDetails pattern with the pickup address list as a third source;
     * TripleZipper keeps argument order, so it.first is the list, it.second the user and it.third
     * the text.
     */
    fun loadCheckoutData(args: DistrictPromotionParams) {
        isLoading.value = true
        disposables.add(
            Observable.zip(
                selfPickUpRepo.listPickupAddress(args),
                userRepo.getCurrentUser(),
                cartRepo.getTimelyTextByPosition(PositionId(6)),
                TripleZipper
            ).asyncWithDelay()
            .subscribe({
                        // responseData is passed through as is, so a null list from the server
                        // becomes SUCCESS with null data.
                        cartItems.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = it.first.responseData
                )
                orderInfo.value =
                ApiResult(status = ResultStatus.SUCCESS, data = if (!it.second.isDataNull()) {
                        Moshi.Builder().build()
                        .adapter(UserInfo2::class.java)
                        .fromJson(it.second.data)!!
                } else {
                        null
                })
                pickUpDetail.value =
                        ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = if (!it.third.isDataNull()) {
                                Moshi.Builder().build()
                                .adapter(TimelyTextMessage::class.java)
                                .fromJson(it.third.data)!!
                        } else {
                                null
                        }
                )
                isLoading.value = false
        }, {
                // Any of the three calls failing lands in cartItems only, while orderInfo and
                // pickUpDetail keep their earlier values.
                cartItems.value =
                ApiResult(status = ResultStatus.ERROR, error = it)
                isLoading.value = false
        })
        )
    }

    /**
     * Subscribes without asyncWithDelay. selfPickUpType routes the result, and only "normal" and
     * "backup" match. Any other value, for example "locker", writes neither LiveData, yet
     * isLoading still goes false.
     */
    fun loadSelfPickUp(
        args: PickupNumber,
        selfPickUpType: String
    ) {
        isLoading.value = true
        disposables.add(
            selfPickUpRepo.getPickupAddress(args).subscribe({
                when (selfPickUpType) {
                    "normal" -> {
                        normalSelfPickUp.value =
                            ApiResult(
                                status = ResultStatus.SUCCESS,
                                data = it.responseData
                            )
                    }
                    "backup" -> {
                        backupSelfPickUp.value =
                            ApiResult(
                                status = ResultStatus.SUCCESS,
                                data = it.responseData
                            )
                    }
                }
                isLoading.value = false
            }, {
                // Errors follow the same routing as successes, so an unmatched type also drops the
                // error silently.
                when (selfPickUpType) {
                    "normal" -> {
                        normalSelfPickUp.value =
                            ApiResult(status = ResultStatus.ERROR, error = it, success = true)
                    }
                    "backup" -> {
                        backupSelfPickUp.value =
                            ApiResult(status = ResultStatus.ERROR, error = it, success = true)
                    }
                }
                isLoading.value = false
            })
        )
    }

    fun loadUserProfile() {
        // isRefreshing is reset when the request starts, not when it ends.
        isLoading.value = true
        isRefreshing.value = false
        disposables.add(
            userRepo.getCurrentUser().subscribe({
                // isLoading is cleared before orderInfo is set, so an observer sees loading end
                // just before the new user data arrives.
                isLoading.value = false
                orderInfo.value =
                    ApiResult(status = ResultStatus.SUCCESS, data = if (!it.isDataNull()) {
                        Moshi.Builder().build()
                            .adapter(UserInfo2::class.java)
                            .fromJson(it.data)!!
                    } else {
                        null
                    })
            }, {
                isLoading.value = false
                orderInfo.value =
                    ApiResult(status = ResultStatus.ERROR, error = it, success = true)
            })
        )
    }

    /*
   * updates customer info
   */
    fun updateEmail(args: EmailRequest) {
        // Uses isSubmitting rather than isLoading, so a form submit indicator and a page loading
        // indicator can be shown separately.
        isSubmitting.value = true
        disposables.add(
            userRepo.checkAndUpdateEmail(args).subscribe(
                {
                    // The email in the result comes from args, not from the response; only the
                    // status flag is read from the server.
                    emailUpdateResult.value = ApiResult(
                        status = ResultStatus.SUCCESS,
                        data = UpdateEmail(
                            status = it.status,
                            email = args.email
                        )
                    )
                    isSubmitting.value = false
                },
                {
                    // Data is a non-null UpdateEmail with status false, so an observer can read
                    // data.status on either outcome without a null check.
                    emailUpdateResult.value = ApiResult(
                        status = ResultStatus.ERROR,
                        data = UpdateEmail(
                            status = false
                        ),
                        error = it
                    )
                    isSubmitting.value = false
                }
            )
        )
    }
    /*
   * update current user info
   */
    fun verifyStatus(args: SubscribeRequest) {
        // Reports only the server's boolean status; on failure data is false, so for example a
        // network error and a server reply of false both give a false data value and differ only
        // in status and error.
        isSubmitting.value = true
        disposables.add(
            userRepo.updateCurrentUser(args).subscribe(
                {
                    statusResult.value = ApiResult(status = ResultStatus.SUCCESS, data = it.status)
                    isSubmitting.value = false
                },
                {
                    statusResult.value = ApiResult(status = ResultStatus.ERROR, data = false, error = it)
                    isSubmitting.value = false
                }
            )
        )
    }

    /**
     * Disposing after super.onCleared cancels every request still in flight, so no callback writes
     * to LiveData after the view has gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    /**
     * Packs the three zipped responses into a Triple in argument order and does no other work; the
     * subscriber in loadCheckoutData depends on that order.
     */
    private object TripleZipper : Function3<RestfulResponse<List<LockerPickUpAddress>>, Response2, Response2, Triple<RestfulResponse<List<LockerPickUpAddress>>, Response2, Response2>> {
        override fun apply(
            r1: RestfulResponse<List<LockerPickUpAddress>>,
            r2: Response2,
            r3: Response2
        ): Triple<RestfulResponse<List<LockerPickUpAddress>>, Response2, Response2> =
            Triple(r1, r2, r3)
    }

    /**
     * CheckoutPairCombiner and OrderPairCombiner have the same body, and each returns the first
     * source as first and the second as second.
     */
    private object CheckoutPairCombiner :
        BiFunction<Response2, Response2, Pair<Response2, Response2>> {
        override fun apply(r1: Response2, r2: Response2): Pair<Response2, Response2> =
            Pair(r1, r2)
    }

    private object OrderPairCombiner :
        BiFunction<Response2, Response2, Pair<Response2, Response2>> {
        override fun apply(r1: Response2, r2: Response2): Pair<Response2, Response2> =
            Pair(r1, r2)
    }

    val hasError = MutableLiveData<Boolean>()
    val errorText = MutableLiveData<String>()
    val totalPrice = MutableLiveData<Float>()
    val canCheckout = MutableLiveData<Boolean>()
    val isAvailable = MutableLiveData<Boolean>()
    val isSelected = MutableLiveData<Boolean>()
    val hasLateCharge = MutableLiveData<Boolean>()
}
