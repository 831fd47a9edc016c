/*
 * Lists viral subscriptions with one encrypted RPC call under "ViralSubscription".
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import io.reactivex.Observable

class ViralSubscriptionApi(service: SelmevanService) : BaseRequestService(service) {
    private val serviceName = "ViralSubscription"

    fun listSubscriptions(): Observable<Response2> {
        // The server method name is singular, "listSubscription", and no args are sent.
        return postRequest("listSubscription")
    }

    override fun getServiceName(): String {
        return serviceName
    }
}
