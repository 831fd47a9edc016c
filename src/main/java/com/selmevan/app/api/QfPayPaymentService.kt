/*
 * Starts a QfPay payment by posting an OrderSubmission to qfPayStart under the
 * Payment\QfPayPayment service name.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.OrderSubmission

class QfPayPaymentService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint: String = "Payment\\QfPayPayment"

    /**
     * Shares the OrderSubmission type with AtomePaymentService.createPayment, so one built order
     * can feed either call.
     */
    fun startQfPay(args: OrderSubmission): io.reactivex.Observable<Response2> {
        return postRequest("qfPayStart", args)
    }

}
