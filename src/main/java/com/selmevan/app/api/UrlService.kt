/*
 * Asks the Url service how the app should handle a given URL by posting a UrlRequest to
 * getAppHandlingByUrl.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.UrlRequest

class UrlService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint: String = "Url"

    /**
     * The response comes back as untyped Response2 for the caller to interpret.
     */
    fun getAppHandlingByUrl(args: UrlRequest): io.reactivex.Observable<Response2> {
        return postRequest("getAppHandlingByUrl", args)
    }

}
