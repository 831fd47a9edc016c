/*
 * Retrofit interface with one parameterless GET call returning the Menu list in a RestfulResponse
 * Observable.
 */
package com.selmevan.app.helper.network.service

import com.selmevan.app.model2.Menu
import com.selmevan.app.model2.RestfulResponse
import io.reactivex.Observable
import retrofit2.http.GET

interface MenuRestfulService {
    @GET("/api-public/v2/Menu/getMenu")
    fun getMenu(
    ): Observable<RestfulResponse<List<Menu>>>

}
