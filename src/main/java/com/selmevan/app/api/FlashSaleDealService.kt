/*
 * Requests the homepage widget data of the FlashSale\Deal service through one argument-free
 * postRequest call.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2

class FlashSaleDealService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    /**
     * The escaped backslash means the service name sent is FlashSale\Deal.
     */
    private val endpoint: String = "FlashSale\\Deal"

    fun listHomepageWidget(): io.reactivex.Observable<Response2> {
        return postRequest("listHomepageWidget")
    }

}
