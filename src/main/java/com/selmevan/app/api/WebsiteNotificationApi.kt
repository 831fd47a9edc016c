/*
 * Fetches website notifications through encrypted RPC calls under "WebsiteNotification".
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import io.reactivex.Observable

class WebsiteNotificationApi(service: SelmevanService) : BaseRequestService(service) {
    private val serviceName = "WebsiteNotification"

    fun getTyphoonNotification(): Observable<Response2> {
        return postRequest("getTyphoonNotification")
    }

    fun getNotification(): Observable<Response2> {
        // Only this call forwards 20001 as allowError, leaving args at its null default.
        return postRequest("getNotification", allowError = listOf(20001))
    }

    override fun getServiceName(): String {
        return serviceName
    }
}
