/*
 * Loads the home widget ordering through one Retrofit call created at construction, wrapped in the
 * inherited withRetry and typed as RestfulResponse of HomeWidgetOrder.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.helper.network.service.HomeWidgetRestfulService
import com.selmevan.app.model2.HomeWidgetOrder
import com.selmevan.app.model2.RestfulResponse

class HomeWidgetService(service: SelmevanService) : BaseRequestService(service) {
    override fun getServiceName() = "HomeWidget"

    private val restfulService = com.selmevan.app.helper.network.RetrofitProvider.getRetrofit().create(HomeWidgetRestfulService::class.java)

    fun listHomeWidgets(): io.reactivex.Observable<RestfulResponse<HomeWidgetOrder>> {
        return withRetry(restfulService.list())
    }
}
