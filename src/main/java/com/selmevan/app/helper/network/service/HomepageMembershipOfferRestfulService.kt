package com.selmevan.app.helper.network.service

import com.selmevan.app.model2.MembershipOffer
import com.selmevan.app.model2.RestfulResponse
import m.a.l_2
import retrofit2.http.GET

interface HomepageMembershipOfferRestfulService {

    /**
     * Takes no parameters; the root-relative path drops any base URL path.
     */
    @GET("/api-public/v2/HomepageMembershipOffer/listAll")
    fun listAll(
    ): l_2<RestfulResponse<List<MembershipOffer>>>
}
