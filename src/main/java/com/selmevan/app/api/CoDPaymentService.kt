/*
 * Posts a DefaultPaymentOrderSubmission to the start method of the Payment\CoDPayment service
 * through the inherited postRequest.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.DefaultPaymentOrderSubmission

class CoDPaymentService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint: String = "Payment\\CoDPayment"

    /**
     * The remote method name is start, not the Kotlin name startPayment.
     */
    fun startPayment(args: DefaultPaymentOrderSubmission): io.reactivex.Observable<Response2> {
        return postRequest("start", args)
    }

}
