/*
 * Groups the checkout calls against one remote service. Most methods pass a method name, plus an
 * optional request object, to the inherited postRequest and return its untyped Response2 stream.
 * getShipping instead goes through a Retrofit interface created when the object is built, is
 * wrapped by withRetry, and returns a typed RestfulResponse. Apart from that interface no state is
 * held, so the class itself imposes no order on the calls.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.RetrofitProvider
import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.helper.network.service.CheckoutRestfulService
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.ShippingOption
import com.selmevan.app.request.AddressSelection
import com.selmevan.app.request.CardTokenRequest
import com.selmevan.app.request.CheckoutPromotion
import com.selmevan.app.request.OrderShippingRequest
import com.selmevan.app.request.ShippingOptionSelection
import com.selmevan.app.request.UserAddressId
import com.selmevan.app.request.ZdollarSetting

class CheckoutService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    /**
     * Service name returned by getServiceName, and so used for every postRequest call in this
     * class.
     */
    private val endpoint = "Checkout"
    /**
     * Built once per CheckoutService from the shared RetrofitProvider instance; only getShipping
     * uses it.
     */
    private val restfulService: CheckoutRestfulService = RetrofitProvider.getRetrofit().create(CheckoutRestfulService::class.java)

    fun getAllPayment(args: CheckoutPromotion): io.reactivex.Observable<Response2> {
        return postRequest("getAllPayment", args)
    }

    fun getCodeList(): io.reactivex.Observable<Response2> {
        return postRequest("getCodeList")
    }

    fun getDeliveryOptions(args: UserAddressId): io.reactivex.Observable<Response2> {
        return postRequest("getDeliveryOptions", args)
    }

    /**
     * Posts to the same remote method name as getDeliveryOptions, but with an OrderShippingRequest
     * body instead of a UserAddressId, so callers pick the variant by the data they hold.
     */
    fun getDeliveryOptionsByCart(args: OrderShippingRequest): io.reactivex.Observable<Response2> {
        return postRequest("getDeliveryOptions", args)
    }

    fun getExtraShippingMethods(): io.reactivex.Observable<Response2> {
        return postRequest("getExtraShippingMethods")
    }

    fun getHDTimeslot(args: AddressSelection): io.reactivex.Observable<Response2> {
        return postRequest("getHDTimeslot", args)
    }

    fun getHDTimeslotByOrderShippingId(args: OrderShippingRequest): io.reactivex.Observable<Response2> {
        return postRequest("getHDTimeslotByOrderShippingId", args)
    }

    fun getPromotionCode(): io.reactivex.Observable<Response2> {
        return postRequest("getPromotionCode")
    }

    /**
     * Unlike the other calls here, the result arrives already parsed into a list of ShippingOption
     * rather than as a generic Response2.
     */
    fun getShipping(): io.reactivex.Observable<RestfulResponse<kotlin.collections.List<ShippingOption>>> {
        return withRetry(restfulService.getShipping())
    }

    fun getUseZdollar(): io.reactivex.Observable<Response2> {
        return postRequest("getUseZdollar")
    }

    fun needProceedVCES(args: CardTokenRequest): io.reactivex.Observable<Response2> {
        return postRequest("needProceedVCES", args)
    }

    /**
     * The argument is nullable and is passed through unchanged; its type is
     * ShippingOptionSelection even though the remote method is setPromotionCode.
     */
    fun setPromotionCode(selection: ShippingOptionSelection?): io.reactivex.Observable<Response2> {
        return postRequest("setPromotionCode", selection)
    }

    /**
     * The nullable setting is forwarded unchanged to postRequest.
     */
    fun setUseZdollar(zdollarSetting: ZdollarSetting?): io.reactivex.Observable<Response2> {
        return postRequest("setUseZdollar", zdollarSetting)
    }

}
