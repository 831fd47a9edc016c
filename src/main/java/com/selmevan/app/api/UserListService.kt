package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.ProductIdRequest

class UserListService(service: SelmevanService) : BaseRequestService(service) {
    override val serviceName = "UserList"

    fun addProduct(args: ProductIdRequest): io.reactivex.Observable<Response2> {
        return post("addProduct", args)
    }
    fun cancelProductNotice(args: ProductIdRequest): io.reactivex.Observable<Response2> {
        return post("cancelProductNotice", args)
    }
    fun deleteProduct(args: ProductIdRequest): io.reactivex.Observable<Response2> {
        return post("deleteProduct", args)
    }
    /**
     * Both list calls send null as the body and add a list holding 20001. The calls that change
     * the list pass only args.
     */
    fun listProduct(): io.reactivex.Observable<Response2> {
        return post("listProduct", null, listOf(20001))
    }
    fun listProductNotice(): io.reactivex.Observable<Response2> {
        return post("listProductNotice", null, listOf(20001))
    }
    fun subscribeProductNotice(args: ProductIdRequest): io.reactivex.Observable<Response2> {
        return post("subscribeProductNotice", args)
    }
}
