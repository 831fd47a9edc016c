/*
 * Fetches homepage membership offers over REST with a Retrofit service created once per instance.
 * listMembershipOffers uses withRetry defaults: no delay, three retries and an empty allowError
 * list.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.RetrofitProvider
import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.helper.network.service.HomepageMembershipOfferRestfulService
import com.selmevan.app.model2.MembershipOffer
import com.selmevan.app.model2.RestfulResponse
import io.reactivex.Observable

class MembershipOfferApi(service: SelmevanService) : BaseRequestService(service) {
    private val serviceName = "HomepageMembershipOffer"
    /**
     * Built when this object is constructed, so RetrofitProvider must already be able to supply a
     * Retrofit instance.
     */
    private val restfulService = RetrofitProvider.getRetrofit().create(HomepageMembershipOfferRestfulService::class.java)

    fun listMembershipOffers(): Observable<RestfulResponse<List<MembershipOffer>>> {
        return withRetry(restfulService.listAll())
    }

    override fun getServiceName(): String {
        return serviceName
    }
}
