/*
 * Handles a user's saved product list and product notices by calling the inherited postRequest
 * with a method name string. Every per-product action takes a ProductIdRequest. The two listing
 * methods send null arguments plus listOf(20001) as postRequest's third parameter.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.ProductIdRequest

class UserListService(service: SelmevanService) : BaseRequestService(service) {
    override fun getServiceName() = "UserList"

    fun addProduct(args: ProductIdRequest): io.reactivex.Observable<Response2> {
        return postRequest("addProduct", args)
    }
    fun cancelProductNotice(args: ProductIdRequest): io.reactivex.Observable<Response2> {
        return postRequest("cancelProductNotice", args)
    }
    fun deleteProduct(args: ProductIdRequest): io.reactivex.Observable<Response2> {
        return postRequest("deleteProduct", args)
    }
    fun listProduct(): io.reactivex.Observable<Response2> {
        return postRequest("listProduct", null, listOf(20001))
    }
    fun listProductNotice(): io.reactivex.Observable<Response2> {
        return postRequest("listProductNotice", null, listOf(20001))
    }
    /**
     * Uses the same ProductIdRequest type as cancelProductNotice, so one object can be used to
     * subscribe and later to cancel.
     */
    fun subscribeProductNotice(args: ProductIdRequest): io.reactivex.Observable<Response2> {
        return postRequest("subscribeProductNotice", args)
    }
}
