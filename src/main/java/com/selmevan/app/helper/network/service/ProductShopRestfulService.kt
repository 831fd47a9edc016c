/*
 * Retrofit interface with two GET calls, each in a RestfulResponse Observable. listShop returns a
 * ShopWidgets object, and getShopById returns one Shop for the given shop_id.
 */
package com.selmevan.app.helper.network.service

import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.Shop
import com.selmevan.app.model2.ShopWidgets
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductShopRestfulService {
    @GET("/api-public/v2/ProductShop/listShop")
    fun listShop(
    ): Observable<RestfulResponse<ShopWidgets>>

    @GET("/api-public/v2/ProductShop/getShopById")
    fun getShopById(
        @Query("shop_id") shopId: Int
    ): Observable<RestfulResponse<Shop>>
}
