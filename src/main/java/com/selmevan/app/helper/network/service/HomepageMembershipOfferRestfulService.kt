/*
 * Retrofit interface with one parameterless GET call returning all MembershipOffer records in a
 * RestfulResponse, as an RxJava Observable.
 */
package com.selmevan.app.helper.network.service

import com.selmevan.app.model2.MembershipOffer
import com.selmevan.app.model2.RestfulResponse
import io.reactivex.Observable
import retrofit2.http.GET

interface HomepageMembershipOfferRestfulService {

    @GET("/api-public/v2/HomepageMembershipOffer/listAll")
    fun listAll(
    ): Observable<RestfulResponse<List<MembershipOffer>>>
}
