/*
 * Loads the menu list over REST with a Retrofit MenuRestfulService created at construction.
 * getMenu uses withRetry's defaults rather than the encrypted RPC path.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.RetrofitProvider
import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.helper.network.service.MenuRestfulService
import com.selmevan.app.model2.Menu
import com.selmevan.app.model2.RestfulResponse
import io.reactivex.Observable

class MenuApi(service: SelmevanService) : BaseRequestService(service) {
    private val serviceName = "Menu"
    /**
     * One service instance per MenuApi, reused for every getMenu call.
     */
    private val restfulService = RetrofitProvider.getRetrofit().create(MenuRestfulService::class.java)

    fun getMenu(): Observable<RestfulResponse<List<Menu>>> {
        return withRetry(restfulService.getMenu())
    }

    override fun getServiceName(): String {
        return serviceName
    }
}
