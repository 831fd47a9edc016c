/*
 * Requests the hero icon list for a LocationPosition from the HeroIcon service via postRequest and
 * returns the raw Response2 stream.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.LocationPosition

class HeroIconService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint: String = "HeroIcon"

    /**
     * The position object is the only input, so a different position yields a different request
     * body.
     */
    fun getHeroIconList(args: LocationPosition): io.reactivex.Observable<Response2> {
        return postRequest("getHeroIconList", args)
    }

}
