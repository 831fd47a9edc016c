/*
 * Runs checkout payments as RxJava calls to several payment services and publishes each outcome as
 * LiveData for the screen. COD and Google Pay orders are fetched a second time, as the paid order,
 * by loadOrder into placedOrderLiveData. Atome and QfPay orders go straight to orderLiveData as
 * SUCCESS. A failure in any of the four placement calls reaches orderLiveData as ERROR, and a
 * created order that cannot be fetched keeps its number in pendingOrderSn. Each placement and card
 * call sets loading true when it starts, and the step that ends the flow sets it false; every
 * subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package com.selmevan.app.checkout.payment

import androidx.lifecycle.MutableLiveData
import com.selmevan.app.model2.PayInfo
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
import com.selmevan.app.helper.AppConfig.WebUrlConfig
import com.selmevan.app.helper.network.ApiResult
import com.selmevan.app.helper.network.ResultStatus
import com.selmevan.app.model2.Order3
import com.selmevan.app.request.CardTokenRequest
import com.selmevan.app.request.DefaultPaymentOrderSubmission
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.request.OrderSubmission
import com.selmevan.app.request.OrderSubmission2
import io.reactivex.disposables.CompositeDisposable

class CheckoutViewModel(
    checkoutRepo: CheckoutService,
    paymentGatewayRepo: PaymentGatewayService,
    paymentGooglePayRepo: GooglePayService,
    paymentCoDRespository: CoDPaymentService,
    orderRepo: OrderApi,
    offlinePaymentRepo: OfflinePaymentApi,
    paymentQfPayRepo: QfPayPaymentService,
    paymentAtomePayRepo: AtomePaymentService
): ViewModel() {
    private val checkoutRepository = checkoutRepo
    private val googlePayRepository = paymentGooglePayRepo
    private val codRepository = paymentCoDRespository
    private val orderRepository = orderRepo
    private val qfPayRepository = paymentQfPayRepo
    private val atomePayRepository = paymentAtomePayRepo

    private val disposables = CompositeDisposable()

    /**
     * The outcome of the placement calls. Any of them can publish ERROR here, but SUCCESS with an
     * order comes only from Atome and QfPay. checkPaymentStatus also posts its not-paid ERROR
     * here.
     */
    private val orderLiveData = MutableLiveData<ApiResult<Order3>>()
    /**
     * Holds the paid order as fetched by loadOrder or checkPaymentStatus.
     */
    private val placedOrderLiveData = MutableLiveData<ApiResult<Order3>>()
    private val loading = MutableLiveData<Boolean>()
    /**
     * The number of a created order whose fetch failed; it is null after a successful fetch.
     */
    private val pendingOrderSn = MutableLiveData<String>()
    /**
     * The parsed result of verifyCardToken.
     */
    private val cardTokenResult = MutableLiveData<ApiResult<Boolean>>()

    // The cart screen's payment results: the payment page URL (payByCard fills it), the Alipay
    // order string and the WeChat Pay request.
    val createOrderResult = MutableLiveData<ApiResult<String>>()
    val alipayOrderResult = MutableLiveData<ApiResult<String>>()
    val weChatPayResult = MutableLiveData<ApiResult<PayInfo>>()

    /**
     * Starts a payment through codRepository. A returned order is not published directly: it is
     * fetched again by loadOrder, so loading stays true until that second call finishes.
     */
    fun placeCodOrder(args: DefaultPaymentOrderSubmission) {
        loading.value = true
        disposables.add(
            codRepository
                .startPayment(args)
                .subscribe({
                    // placedOrder is null only when isDataNull() is true; otherwise the data is
                    // parsed from JSON into an Order3.
                    val placedOrder = if (!it.isDataNull()) {
                        Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                    } else {
                        null
                    }
                    if(placedOrder !== null) {
                        // order placed successfully
                        this.loadOrder(placedOrder.order_sn)
                    } else {
                        // error
                        loading.value = false
                        // No data means no order, so the screen gets an ERROR whose message is
                        // "20001", the same code checkPaymentStatus uses.
                        orderLiveData.value = ApiResult(ResultStatus.ERROR, null, Throwable(20001.toString()))
                    }
                }, {
                    // A failed call is published only on orderLiveData; placedOrderLiveData is
                    // left unchanged.
                    orderLiveData.value = ApiResult(ResultStatus.ERROR, null, it)
                    loading.value = false
                })
        )
    }

    /**
     * Unlike the COD and Google Pay paths, the created order is published as SUCCESS on
     * orderLiveData with no follow-up loadOrder, and loading ends in this callback.
     */
    fun placeAtomePayOrder(args: OrderSubmission) {
        loading.value = true
        disposables.add(
            atomePayRepository
                .createPayment(args)
                .subscribe({
                    val placedOrder = if (!it.isDataNull()) {
                        Moshi.Builder()
                            .build()
                            .adapter(Order3::class.java)
                            .fromJson(it.data)!!
                    } else {
                        null
                    }
                    if (placedOrder != null) {
                        // The published value is a second parse of the same data that produced
                        // placedOrder.
                        orderLiveData.value =
                            ApiResult(
                                ResultStatus.SUCCESS,
                                if (!it.isDataNull()) {
                                    Moshi.Builder()
                                        .build()
                                        .adapter(Order3::class.java)
                                        .fromJson(it.data)!!
                                } else {
                                    null
                                }
                            )
                    } else {
                        // error
                        loading.value = false
                        orderLiveData.value = ApiResult(
                            ResultStatus.ERROR,
                            null,
                            Throwable(20001.toString())
                        )
                    }
                    // This runs after either branch, so loading ends false whichever branch ran.
                    loading.value = false
                }, {
                    orderLiveData.value = ApiResult(ResultStatus.ERROR, null, it)
                    loading.value = false
                })
        )
    }

    /**
     * Follows the same flow as placeCodOrder, using googlePayRepository.startGooglePay with an
     * OrderSubmission2. A created order is fetched again through loadOrder, which ends the loading
     * state.
     */
    fun placeGooglePayOrder(args: OrderSubmission2) {
        loading.value = true
        disposables.add(
            googlePayRepository
                .startGooglePay(args)
                .subscribe({
                    val placedOrder = if (!it.isDataNull()) {
                        Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                    } else {
                        null
                    }
                    if(placedOrder !== null) {
                        // order placed successfully
                        this.loadOrder(placedOrder.order_sn)
                    } else {
                        // error
                        loading.value = false
                        orderLiveData.value = ApiResult(ResultStatus.ERROR, null, Throwable(20001.toString()))
                    }
                }, {
                    orderLiveData.value = ApiResult(ResultStatus.ERROR, null, it)
                    loading.value = false
                })
        )
    }

    /**
     * Follows the same flow as placeAtomePayOrder: a created order goes straight to orderLiveData
     * as SUCCESS, and loading ends in this callback.
     */
    fun placeQfPayOrder(args: OrderSubmission) {
        loading.value = true
        disposables.add(
            qfPayRepository.startQfPay(args)
                .subscribe({
                    val placedOrder =  if(!it.isDataNull()) {
                        Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                    } else {
                        null
                    }
                    if(placedOrder !== null) {
                        orderLiveData.value = ApiResult(
                            ResultStatus.SUCCESS,
                            if (!it.isDataNull()) {
                                Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                            } else {
                                null
                            }
                        )
                    } else{
                        // error
                        loading.value = false
                        orderLiveData.value = ApiResult(
                            ResultStatus.ERROR,
                            null,
                            Throwable(20001.toString()))
                    }
                    loading.value = false
                }, {
                    // Of the placement calls, only this error path prints the stack trace before
                    // it publishes the error.
                    it.printStackTrace()
                    orderLiveData.value = ApiResult(ResultStatus.ERROR, null, it)
                    loading.value = false
                })
        )
    }

    /**
     * Like the other getters, this returns the MutableLiveData itself, so callers can both observe
     * it and set values on it.
     */
    fun getOrderLiveData(): MutableLiveData<ApiResult<Order3>> {
        return orderLiveData
    }

    /**
     * Fetches the order by its number as a paid order and publishes it on placedOrderLiveData. It
     * never sets loading true itself: it ends the loading state its caller started, on both
     * outcomes. placeCodOrder and placeGooglePayOrder call it after creation, and it can be called
     * again with the number kept in pendingOrderSn.
     */
    fun loadOrder(orderSn: String) {
        disposables.add(
            orderRepository
                .getCurrentUserPaidOrder(OrderRequest("", orderSn))
                .subscribe({
                    // Unlike checkPaymentStatus, a response without data still gives SUCCESS, with
                    // a null order.
                    placedOrderLiveData.value = ApiResult(ResultStatus.SUCCESS, if (!it.isDataNull()) {
                        Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!
                    } else {
                        null
                    })
                    // A successful fetch clears any order number left by an earlier failed fetch.
                    pendingOrderSn.value = null
                    loading.value = false
                }, {
                    placedOrderLiveData.value = ApiResult(ResultStatus.ERROR, null, it)
                    // Keeps the number of the order that was created but could not be fetched.
                    pendingOrderSn.value = orderSn
                    loading.value = false
                })
        )
    }

    fun getPendingOrderSn(): MutableLiveData<String> {
        return pendingOrderSn
    }

    fun getPlacedOrderLiveData(): MutableLiveData<ApiResult<Order3>> {
        return placedOrderLiveData
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    fun getCardTokenResult(): MutableLiveData<ApiResult<Boolean>> {
        return cardTokenResult
    }

    /**
     * Asks needProceedVCES about the card token and publishes the parsed boolean on
     * cardTokenResult. A response without data gives SUCCESS with null.
     */
    fun verifyCardToken(cardToken: String) {
        loading.value = true
        disposables.add(
            checkoutRepository
                .needProceedVCES(CardTokenRequest(cardToken))
                .subscribe({ response ->
                    cardTokenResult.value = ApiResult(
                        ResultStatus.SUCCESS,
                        if (!response.isDataNull()) {
                            Moshi.Builder()
                                .build()
                                .adapter(Boolean::class.javaObjectType)
                                .fromJson(response.data)!!
                        } else {
                            null
                        }
                    )
                    loading.value = false
                }, {
                    cardTokenResult.value = ApiResult(ResultStatus.ERROR, null, it)
                    loading.value = false
                })
        )
    }

    /**
     * A card payment (a saved card or a new one): the card's check, then the payment page, where
     * the card is paid (with the 3-D Secure step the check asks for), as createOrderResult's URL.
     * A refused check ends in createOrderResult's error.
     */
    fun payByCard(cardToken: String) {
        // This calls the same needProceedVCES endpoint as verifyCardToken, but reports on
        // createOrderResult instead of cardTokenResult.
        loading.value = true
        disposables.add(
            checkoutRepository
                .needProceedVCES(CardTokenRequest(cardToken))
                .subscribe({
                    // The response's data is not read here; any call that succeeds yields the
                    // payment URL from WebUrlConfig.
                    loading.value = false
                    createOrderResult.value = ApiResult(ResultStatus.SUCCESS, WebUrlConfig.getPaymentUrl())
                }, {
                    createOrderResult.value = ApiResult(ResultStatus.ERROR, null, it)
                    loading.value = false
                })
        )
    }

    /**
     * After an app payment (Alipay): the order is asked for as a paid order. Found, it goes to
     * placedOrderLiveData (the success page); not found (not paid) or failed, to orderLiveData as
     * an ERROR, whose 20001 is the payment failure.
     */
    fun checkPaymentStatus(orderSn: String) {
        // loading is only ever set false here, never true, so this ends whatever loading state the
        // caller started.
        disposables.add(
            orderRepository
                .getCurrentUserPaidOrder(OrderRequest("", orderSn))
                .subscribe({
                    if (!it.isDataNull()) {
                        placedOrderLiveData.value = ApiResult(ResultStatus.SUCCESS,
                            Moshi.Builder().build().adapter(Order3::class.java).fromJson(it.data)!!)
                    } else {
                        orderLiveData.value = ApiResult(ResultStatus.ERROR, null, Throwable(20001.toString()))
                    }
                    loading.value = false
                }, {
                    orderLiveData.value = ApiResult(ResultStatus.ERROR, null, it)
                    loading.value = false
                })
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing all subscriptions stops pending calls from writing to the LiveData after the
        // ViewModel is cleared.
        disposables.dispose()
    }
}
