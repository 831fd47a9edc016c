/*
 * Starts a Google Pay payment by posting an OrderSubmission2 to googlepayStart under the
 * Payment\GooglePay service name.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.OrderSubmission2

class GooglePayService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint: String = "Payment\\GooglePay"

    /**
     * Takes OrderSubmission2, not the OrderSubmission type used by the Atome and QfPay services.
     */
    fun startGooglePay(args: OrderSubmission2): io.reactivex.Observable<Response2> {
        return postRequest("googlepayStart", args)
    }

}
