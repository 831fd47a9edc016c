/*
 * Drives a payment screen through three RxJava calls. Each call sets loading to true before
 * subscribing and sets it to false in both its success and error callbacks. checkout and
 * cancelPayment send a PaymentCodeToken to the gateway service and report the response status.
 * checkPayment fetches data from checkoutRepo and parses it into checkoutResult. Every
 * subscription goes into one CompositeDisposable that onCleared disposes.
 */
package com.selmevan.app.checkout.viewmodel3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.squareup.moshi.Moshi
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.PaymentGatewayService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.PaymentMethod
import com.selmevan.app.request.CheckoutPromotion
import com.selmevan.app.request.PaymentCodeToken
import io.reactivex.disposables.CompositeDisposable

class CheckoutPaymentViewModel(
    private val checkoutRepo: CheckoutService,
    private val paymentGatewayRepo: PaymentGatewayService
) : ViewModel() {

    /**
     * Holds all subscriptions so onCleared can end them together; after dispose, RxJava disposes
     * anything later added at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * checkPayment resets this to false each time; nothing in this class ever sets it to true.
     */
    val paymentSuccess = MutableLiveData<Boolean>()
    val checkoutResult = MutableLiveData<ApiResult<PaymentMethod?>>()

    /**
     * checkout writes only actionResult and cancelPayment writes only secondaryActionResult, so an
     * observer can tell which call answered.
     */
    val actionResult = MutableLiveData<ApiResult<Boolean?>>()
    val secondaryActionResult = MutableLiveData<ApiResult<Boolean?>>()
    /**
     * Shared by all three calls, so it shows whichever callback ran last, not whether any request
     * is still pending.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Sends args to deleteUserPaymentSource and publishes response.status as the SUCCESS payload;
     * a failure puts the throwable in the error field.
     */
    fun checkout(args: PaymentCodeToken) {
        loading.value = true
        disposables.add(
            paymentGatewayRepo.deleteUserPaymentSource(
                args
            ).subscribe(
                { response ->
                    actionResult.value =
                        ApiResult(ResultStatus.SUCCESS, response.status)
                    loading.value = false
                }, {
                    actionResult.value =
                        ApiResult(ResultStatus.ERROR, error = it)
                    loading.value = false
                }
            )
        )
    }

    /**
     * forceRefresh is sent as is_checkout in the CheckoutPromotion request, so the default call
     * asks with is_checkout false.
     */
    fun checkPayment(forceRefresh: Boolean = false) {
        loading.value = true
        paymentSuccess.value = false
        disposables.add(
            checkoutRepo
                .getAllPayment(CheckoutPromotion(is_checkout = forceRefresh))
                .subscribe({
                    // Non-null data is parsed with a freshly built Moshi adapter into
                    // PaymentMethod; null data still yields SUCCESS, with a null payload.
                    checkoutResult.value = ApiResult(
                        ResultStatus.SUCCESS,
                        if (!it.isDataNull()) {
                            Moshi.Builder().build().adapter(PaymentMethod::class.java).fromJson(it.data)!!
                        } else {
                            null
                        }
                    )
                    loading.value = false
                }, {
                    checkoutResult.value = ApiResult(ResultStatus.ERROR, success = true, error = it)
                    loading.value = false
                })
        )
    }

    /**
     * Sends args to setDefaultPaymentMethod and reports its status through secondaryActionResult.
     */
    fun cancelPayment(args: PaymentCodeToken) {
        loading.value = true
        disposables.add(
            paymentGatewayRepo
                .setDefaultPaymentMethod(args)
                .subscribe({
                    // Cleared before the result, so the list reload its observer starts keeps loading on.
                    loading.value = false
                    secondaryActionResult.value = ApiResult(ResultStatus.SUCCESS, it.status)
                }, {
                    secondaryActionResult.value = ApiResult(ResultStatus.ERROR, error = it)
                    loading.value = false
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Pending callbacks are dropped here, so they cannot write to the LiveData after the
        // ViewModel is cleared.
        disposables.dispose()
    }
}
