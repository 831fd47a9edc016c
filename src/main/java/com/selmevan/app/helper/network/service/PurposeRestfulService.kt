/*
 * Retrofit interface with one parameterless GET call returning a PurposeWidget in a
 * RestfulResponse, as an RxJava Observable.
 */
package com.selmevan.app.helper.network.service

import com.selmevan.app.model2.PurposeWidget
import com.selmevan.app.model2.RestfulResponse
import io.reactivex.Observable
import retrofit2.http.GET

interface PurposeRestfulService {

    @GET("/api-public/v2/Purpose/listAll")
    fun listAll(
    ): Observable<RestfulResponse<PurposeWidget>>

}
