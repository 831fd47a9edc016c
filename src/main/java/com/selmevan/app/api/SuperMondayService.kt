/*
 * Requests the widget data of the SuperMonday service through one argument-free postRequest call
 * and returns the raw Response2 stream.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2

class SuperMondayService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint: String = "SuperMonday"

    /**
     * The caller parses the response; nothing here checks its content.
     */
    fun getSuperMondayWidget(): io.reactivex.Observable<Response2> {
        return postRequest("getSuperMondayWidget")
    }

}
