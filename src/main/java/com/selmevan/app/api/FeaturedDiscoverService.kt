/*
 * Fetches the slot lists of the FeaturedDiscover service. Each method makes an argument-free
 * postRequest call named after its slot type and returns the untyped Response2 stream, so parsing
 * the slots is left to the caller.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2

class FeaturedDiscoverService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint: String = "FeaturedDiscover"

    fun listBrandSlot(): io.reactivex.Observable<Response2> {
        return postRequest("listBrandSlot")
    }

    fun listProductSlot(): io.reactivex.Observable<Response2> {
        return postRequest("listProductSlot")
    }

    fun listTreasureSlot(): io.reactivex.Observable<Response2> {
        return postRequest("listTreasureSlot")
    }

    /**
     * Calls a different remote method from listTreasureSlot, although neither takes any input.
     */
    fun listTreasureProductSlot(): io.reactivex.Observable<Response2> {
        return postRequest("listTreasureProductSlot")
    }

}
