/*
 * Posts a ProductSearchRequest to the listProduct method of the DiscoverCategory service and
 * returns the raw Response2 stream.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.ProductSearchRequest

class DiscoverCategoryService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint: String = "DiscoverCategory"

    /**
     * The search criteria come entirely from the request object; nothing is added or changed here.
     */
    fun listProduct(args: ProductSearchRequest): io.reactivex.Observable<Response2> {
        return postRequest("listProduct", args)
    }

}
