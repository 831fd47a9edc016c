/*
 * Retrofit interface with one GET call returning a list of AllAddress in a RestfulResponse,
 * emitted through an RxJava Observable.
 */
package com.selmevan.app.helper.network.service

import com.selmevan.app.model2.AllAddress
import com.selmevan.app.model2.RestfulResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface AddressRestfulService {
    /**
     * A null shippingId leaves the query parameter out of the request.
     */
    @GET("/api-public/v2/Address/listAllRegionDistrictArea")
    fun listAllRegionDistrictArea(
        @Query("shipping_id") shippingId: Int?
    ): Observable<RestfulResponse<List<AllAddress>>>
}
