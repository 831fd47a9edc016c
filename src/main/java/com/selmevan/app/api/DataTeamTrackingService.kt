/*
 * Forwards tracking payloads to the sendTracking method of the DataTeamTracking service via
 * postRequest.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2

class DataTeamTrackingService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint: String = "DataTeamTracking"

    /**
     * Accepts Any, so no type check happens here; whatever object is passed goes straight to
     * postRequest.
     */
    fun sendTracking(args: Any): io.reactivex.Observable<Response2> {
        return postRequest("sendTracking", args)
    }

}
