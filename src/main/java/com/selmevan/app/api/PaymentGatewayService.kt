/*
 * Sends saved-payment-source calls to the Payment\PaymentGateway service, posting a
 * PaymentCodeToken to either deleteUserPaymentSource or setDefaultPaymentMethod through the
 * inherited postRequest.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.PaymentCodeToken

class PaymentGatewayService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint: String = "Payment\\PaymentGateway"

    fun deleteUserPaymentSource(args: PaymentCodeToken): io.reactivex.Observable<Response2> {
        return postRequest("deleteUserPaymentSource", args)
    }

    /**
     * Uses the same argument type as deleteUserPaymentSource, so one token object can identify the
     * source for either call.
     */
    fun setDefaultPaymentMethod(args: PaymentCodeToken): io.reactivex.Observable<Response2> {
        return postRequest("setDefaultPaymentMethod", args)
    }

}
