/*
 * Retrofit interface with two parameterless GET calls on different paths, each in a
 * RestfulResponse Observable. One returns a single HomeWidgetOrder and the other a single
 * LiveWidget.
 */
package com.selmevan.app.helper.network.service

import com.selmevan.app.model2.HomeWidgetOrder
import com.selmevan.app.model2.LiveWidget
import com.selmevan.app.model2.RestfulResponse
import io.reactivex.Observable
import retrofit2.http.GET

interface HomeWidgetRestfulService {

    @GET("/api-public/v2/HomeWidget/list")
    fun list(
    ): Observable<RestfulResponse<HomeWidgetOrder>>

    @GET("/api-public/v2/LiveWidget/getDetails")
    fun getLiveWidget(
    ): Observable<RestfulResponse<LiveWidget>>

}
