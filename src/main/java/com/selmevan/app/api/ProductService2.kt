/*
 * Fetches thematic categories together with their products from the Product service through one
 * argument-free postRequest call.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2

class ProductService2(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint: String = "Product"

    /**
     * No filter or paging is sent, so what the list contains is decided remotely.
     */
    fun listThematicCategoryWithProducts(): io.reactivex.Observable<Response2> {
        return postRequest("listThematicCategoryWithProducts")
    }

}
