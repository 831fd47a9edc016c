/*
 * Mixes the two request routes for shop data. The drop-shipping vendor lookup and the menu shop
 * list go through the inherited postRequest and return Response2. Shop-by-id and the full shop
 * list call a Retrofit interface built at construction, wrapped in withRetry and typed as
 * RestfulResponse.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.helper.network.service.ProductShopRestfulService
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.Shop
import com.selmevan.app.model2.ShopWidgets
import com.selmevan.app.request.ShopId
import com.selmevan.app.request.ShopSelection

class ProductShopService(service: SelmevanService) : BaseRequestService(service) {
    override fun getServiceName() = "ProductShop"

    private val restfulService = com.selmevan.app.helper.network.RetrofitProvider.getRetrofit().create(ProductShopRestfulService::class.java)

    fun getDropShippingVendorShop(args: ShopSelection): io.reactivex.Observable<Response2> {
        return postRequest("getDropShippingVendorShop", args)
    }
    fun getShopById(args: ShopId): io.reactivex.Observable<RestfulResponse<Shop>> {
        // Only shop_id is pulled from the ShopId argument and handed to the Retrofit call.
        return withRetry(restfulService.getShopById(args.shop_id))
    }
    fun listShop(): io.reactivex.Observable<RestfulResponse<ShopWidgets>> {
        return withRetry(restfulService.listShop())
    }
    fun listShopForMenu(): io.reactivex.Observable<Response2> {
        // Passes null for the arguments and listOf(20001) as the third postRequest parameter, as
        // the banner and user list methods also do.
        return postRequest("listShopForMenu", null, listOf(20001))
    }
}
