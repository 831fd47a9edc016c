/*
 * Combines both request paths. It reads purpose widgets over REST through withRetry and lists
 * category products through an encrypted RPC call under "Purpose". The Retrofit service is created
 * once at construction.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.RetrofitProvider
import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.helper.network.service.PurposeRestfulService
import com.selmevan.app.model2.PurposeWidget
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import io.reactivex.Observable

class PurposeApi(service: SelmevanService) : BaseRequestService(service) {
    private val serviceName = "Purpose"
    private val restfulService = RetrofitProvider.getRetrofit().create(PurposeRestfulService::class.java)

    fun listPurposes(): Observable<RestfulResponse<PurposeWidget>> {
        // Uses withRetry's defaults, so the REST call is subscribed again on each retry.
        return withRetry(restfulService.listAll())
    }

    fun listCategoriesProducts(): Observable<Response2> {
        // The RPC method name is "listCategoriesProduct", singular, and differs from the Kotlin
        // method name.
        return postRequest("listCategoriesProduct")
    }

    override fun getServiceName(): String {
        return serviceName
    }
}
