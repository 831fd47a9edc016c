/*
 * Starts an offline payment with one encrypted RPC call named "start" on a backslash-separated
 * service name.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.OrderDeliveryInfo
import io.reactivex.Observable

class OfflinePaymentApi(service: SelmevanService) : BaseRequestService(service) {
    /**
     * The Kotlin escape "\\" is a single backslash, so the RpcRequest carries
     * Payment\OfflinePayment.
     */
    private val serviceName = "Payment\\OfflinePayment"

    fun startOfflinePayment(args: OrderDeliveryInfo): Observable<Response2> {
        return postRequest("start", args)
    }

    override fun getServiceName(): String {
        return serviceName
    }
}
