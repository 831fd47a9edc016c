/*
 * Fetches beginner guide content through encrypted RPC calls under "WebsiteString". One call sends
 * no args; the other sends a ReferralCheckoutParams.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.ReferralCheckoutParams
import io.reactivex.Observable

class WebsiteStringApi(service: SelmevanService) : BaseRequestService(service) {
    private val serviceName = "WebsiteString"

    fun getBeginnerGuideBanner(): Observable<Response2> {
        return postRequest("getBeginnerGuideBanner")
    }

    fun getBeginnerGuidePopup(args: ReferralCheckoutParams): Observable<Response2> {
        // The ReferralCheckoutParams object is sent as the RPC args.
        return postRequest("getBeginnerGuidePopup", args)
    }

    override fun getServiceName(): String {
        return serviceName
    }
}
