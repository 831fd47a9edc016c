/*
 * Wraps calls to the Session service: startup with a Token, deferring an app update, an A/B
 * testing check and setting a shipping id. Each posts its method name and optional argument
 * through the inherited postRequest and returns the untyped Response2 stream; this class keeps no
 * state between calls.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.BannerState
import com.selmevan.app.request.ShippingRequest
import com.selmevan.app.request.Token

class SessionService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint = "Session"

    fun appInitial(args: Token): io.reactivex.Observable<Response2> {
        return postRequest("appInitial", args)
    }

    /**
     * Sends no body; the call carries only its method name.
     */
    fun appUpdateLater(): io.reactivex.Observable<Response2> {
        return postRequest("appUpdateLater")
    }

    /**
     * The A/B testing check takes a BannerState as its argument.
     */
    fun isNewDeviceAbTesting(args: BannerState): io.reactivex.Observable<Response2> {
        return postRequest("isNewDeviceAbTesting", args)
    }

    fun setShippingId(args: ShippingRequest): io.reactivex.Observable<Response2> {
        return postRequest("setShippingId", args)
    }

}
