/*
 * Reads a user's ZDollar log with one encrypted RPC call under "ZDollar".
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.RecordArgs
import io.reactivex.Observable

class ZDollarApi(service: SelmevanService) : BaseRequestService(service) {
    private val serviceName = "ZDollar"

    fun getUserZDollarLog(args: RecordArgs): Observable<Response2> {
        // The RecordArgs object is sent as the args, with postRequest's defaults of no delay and
        // three retries.
        return postRequest("getUserZDollarLog", args)
    }

    override fun getServiceName(): String {
        return serviceName
    }
}
