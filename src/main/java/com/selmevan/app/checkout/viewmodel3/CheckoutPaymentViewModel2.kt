/*
 * Drives the checkout payment screen: each public method calls one injected service, decodes the
 * response's data with Moshi and publishes an ApiResult through a LiveData field that the view
 * observes. The submit and load methods set loadingState true when they start and clear it on each
 * path that finishes. The offline, GooglePayService and CoD paths then chain into fetchOrder,
 * which keeps the flag raised until the order lookup ends and reports to paymentOrderResult. The
 * QfPay and Atome paths post the decoded order straight to orderResult instead. Every subscription
 * goes into one CompositeDisposable that onCleared disposes.
 */
package com.selmevan.app.checkout.viewmodel3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.squareup.moshi.Moshi
import com.selmevan.app.api.AtomePaymentService
import com.selmevan.app.api.CheckoutService
import com.selmevan.app.api.CoDPaymentService
import com.selmevan.app.api.GooglePayService
import com.selmevan.app.api.OfflinePaymentApi
import com.selmevan.app.api.OrderApi
import com.selmevan.app.api.PaymentGatewayService
import com.selmevan.app.api.QfPayPaymentService
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Order3
import com.selmevan.app.model2.PaymentMethod
import com.selmevan.app.request.CheckoutPromotion
import com.selmevan.app.request.DefaultPaymentOrderSubmission
import com.selmevan.app.request.OrderDeliveryInfo
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.request.OrderSubmission
import com.selmevan.app.request.OrderSubmission2
import com.selmevan.app.request.PaymentCodeToken

import io.reactivex.disposables.CompositeDisposable

class CheckoutPaymentViewModel2 (
    private val checkoutRepo: CheckoutService,
    private val paymentGatewayRepo: PaymentGatewayService,
    private val paymentGooglePayRepo: GooglePayService,
    private val paymentCoDRepo: CoDPaymentService,
    private val orderRepo: OrderApi,
    private val offlinePaymentRepo: OfflinePaymentApi,
    private val paymentQfPayRepo: QfPayPaymentService,
    private val paymentAtomePayRepo: AtomePaymentService
): ViewModel() {
    /**
     * One container for every subscription the methods below open; RxJava disposes a subscription
     * at once if it is added after the container has been disposed.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * True while a submit or load request is running; when a submit chains into fetchOrder, it
     * stays true until that second request ends as well.
     */
    val loadingState: MutableLiveData<Boolean>

    val checkoutDetailResult: MutableLiveData<ApiResult<PaymentMethod?>> = MutableLiveData()
    val statusResult: MutableLiveData<ApiResult<Boolean?>> = MutableLiveData()
    /**
     * Holds the decoded order from the QfPay and Atome paths, and the errors from every submit
     * method.
     */
    val orderResult: MutableLiveData<ApiResult<Order3?>> = MutableLiveData()
    /**
     * Holds the outcome of fetchOrder, so the offline, Google Pay and CoD paths report success
     * here rather than in orderResult.
     */
    val paymentOrderResult: MutableLiveData<ApiResult<Order3?>> = MutableLiveData()

    /**
     * Holds the order number of an order whose lookup is pending or has failed. fetchOrder sets it
     * to null on success and leaves it set on failure, so the view can still read the number
     * afterwards.
     */
    val orderSnState: MutableLiveData<String> = MutableLiveData()

    init {
        this.loadingState = MutableLiveData()
    }

    /**
     * Sends the token to deleteUserPaymentSource and posts the response's status to statusResult;
     * it never touches loadingState.
     */
    fun fetchPaymentStatus(args: PaymentCodeToken) {
        disposables.add(
            paymentGatewayRepo.deleteUserPaymentSource(args).subscribe({
                // LiveData.setValue must be called on the main thread, so this callback and the
                // others below have to run there.
                statusResult.value = ApiResult(ResultStatus.SUCCESS, data = it.status)
            }, {
                statusResult.value = ApiResult(ResultStatus.ERROR, error = it)
            })
        )
    }

    /**
     * isCOD is sent as the request's is_checkout flag. A response with no data gives a SUCCESS
     * result whose data is null, not an error.
     */
    fun loadCheckoutDetail(isCOD: Boolean = true) {
        loadingState.value = true
        disposables.add(
            checkoutRepo.getAllPayment(
                CheckoutPromotion(
                    is_checkout = isCOD
                ))
                .subscribe({
                    checkoutDetailResult.value =
                        ApiResult(
                            ResultStatus.SUCCESS,
                            data = if (it.isDataNull()) null else Moshi.Builder().build().adapter(
                                PaymentMethod::class.java).fromJson(it.data)!!
                        )
                    loadingState.value = false
                }, { throwable ->
                    checkoutDetailResult.value =
                        ApiResult(
                            ResultStatus.ERROR,
                            error = throwable,
                            success = true
                        )
                    loadingState.value = false
                })
        )
    }

    fun submitOfflinePayment(args: OrderDeliveryInfo) {
        loadingState.value = true
        disposables.add(
            this.offlinePaymentRepo.startOfflinePayment(args).subscribe({
                // When the response has no data, the method only clears loading and posts nothing,
                // so orderResult observers see no change.
                val result = if (it.isDataNull()) null else Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                if (result != null) {
                    orderSnState.value = result.order_sn
                    // Loading stays true here because fetchOrder clears it. Example: an order_sn
                    // of A1 sets orderSnState to A1; fetchOrder then sets it to null on success or
                    // keeps A1 on failure.
                    fetchOrder(result.order_sn)
                } else {
                    loadingState.value = false
                }
            }, {
                orderResult.value =
                    ApiResult(
                        ResultStatus.ERROR,
                        error = it
                    )
                loadingState.value = false
            })
        )

    }

    /**
     * Looks the order up by order number and never sets loadingState to true, so each caller
     * raises the flag first; both outcomes lower it.
     */
    fun fetchOrder(orderSn: String) {
        disposables.add(
            orderRepo.getCurrentUserPaidOrder(OrderRequest(order_id = "", order_sn = orderSn)).subscribe({
                paymentOrderResult.value = ApiResult(
                    ResultStatus.SUCCESS,
                    data = if (it.isDataNull()) null else Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                )
                orderSnState.value = null
                loadingState.value = false
            }, {
                paymentOrderResult.value = ApiResult(ResultStatus.ERROR, error = it)
                orderSnState.value = orderSn
                loadingState.value = false
            })
        )
    }

    fun submitQfPayPayment(args: OrderSubmission) {
        loadingState.value = true
        disposables.add(
            this.paymentQfPayRepo.startQfPay(args).subscribe({
                val result = if (it.isDataNull()) null else Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                if (result != null) {
                    // Success goes straight to orderResult with no follow-up fetchOrder, so
                    // orderSnState is not touched on this path.
                    orderResult.value = ApiResult(
                        ResultStatus.SUCCESS,
                        data = if (it.isDataNull()) null else Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                    )
                } else {
                    loadingState.value = false
                    // 20001: the response held no order
                    orderResult.value =
                        ApiResult(
                            ResultStatus.ERROR,
                            error = Throwable(20001.toString())
                        )
                }
                // This runs after either branch, so the flag is false as soon as a response
                // arrives.
                loadingState.value = false
            }, {
                orderResult.value = ApiResult(
                    ResultStatus.ERROR,
                    error = it
                )
                loadingState.value = false
            })
        )
    }

    /**
     * A decoded order leads to fetchOrder, whose result lands in paymentOrderResult. Unlike
     * submitOfflinePayment, orderSnState is set only if that lookup fails.
     */
    fun submitGooglePayPayment(args: OrderSubmission2) {
        loadingState.value = true
        disposables.add(
            this.paymentGooglePayRepo.startGooglePay(args).subscribe({
                val result = if (it.isDataNull()) null else Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                if (result != null) {
                    fetchOrder(result.order_sn)
                } else {
                    loadingState.value = false
                    orderResult.value =
                        ApiResult(
                            ResultStatus.ERROR,
                            error = Throwable(20001.toString())
                        )
                }
            }, {
                orderResult.value =
                    ApiResult(
                        ResultStatus.ERROR,
                        error = it
                    )
                loadingState.value = false
            })
        )
    }

    fun submitAtomePayment(args: OrderSubmission) {
        loadingState.value = true
        disposables.add(
            this.paymentAtomePayRepo.createPayment(args).subscribe({
                val result = if (it.isDataNull()) null else Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                // Same shape as submitQfPayPayment: the decoded order is posted to orderResult
                // directly, with no follow-up fetch.
                if (result != null) {
                    orderResult.value = ApiResult(
                        ResultStatus.SUCCESS,
                        data = if (it.isDataNull()) null else Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                    )
                } else {
                    loadingState.value = false
                    orderResult.value =
                        ApiResult(
                            ResultStatus.ERROR,
                            error = Throwable(20001.toString())
                        )
                }
                // As in submitQfPayPayment, loading is cleared after either branch.
                loadingState.value = false
            }, {
                orderResult.value =
                    ApiResult(
                        ResultStatus.ERROR,
                        error = it
                    )
                loadingState.value = false
            })
        )
    }

    /**
     * A decoded order is passed on through fetchOrder, so loading stays true across both requests.
     * An empty response or a failed request ends in orderResult with ERROR.
     */
    fun submitCodPayment(args: DefaultPaymentOrderSubmission) {
        loadingState.value = true
        disposables.add(
            this.paymentCoDRepo.startPayment(args).subscribe({
                val result = if (it.isDataNull()) null else Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                if (result != null) {
                    fetchOrder(result.order_sn)
                } else {
                    loadingState.value = false
                    orderResult.value =
                        ApiResult(
                            ResultStatus.ERROR,
                            error = Throwable(20001.toString())
                        )
                }
            }, {
                orderResult.value =
                    ApiResult(
                        ResultStatus.ERROR,
                        error = it
                    )
                loadingState.value = false
            })
        )
    }

    /**
     * Disposing cancels requests still in flight, so none of the callbacks above run after the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
