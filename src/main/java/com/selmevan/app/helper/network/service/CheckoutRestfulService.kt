/*
 * Retrofit interface with one parameterless GET call returning the ShippingOption list in a
 * RestfulResponse Observable.
 */
package com.selmevan.app.helper.network.service

import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.ShippingOption
import io.reactivex.Observable
import retrofit2.http.GET

interface CheckoutRestfulService {

    @GET("/api-public/v2/Checkout/getShipping")
    fun getShipping(
    ): Observable<RestfulResponse<List<ShippingOption>>>
}
