/*
 * Wraps the single Atome payment call: createPayment hands an OrderSubmission to the inherited
 * postRequest under this class's service name.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.OrderSubmission

class AtomePaymentService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    /**
     * The Kotlin literal holds one backslash, so the service name sent is Payment\AtomePayment.
     */
    private val endpoint: String = "Payment\\AtomePayment"

    fun createPayment(args: OrderSubmission): io.reactivex.Observable<Response2> {
        return postRequest("createPayment", args)
    }

}
