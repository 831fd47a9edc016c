/*
 * Sends icon message lookups and user action logs through the inherited postRequest, each naming
 * the remote method with a string and forwarding its request object unchanged.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.GroupAction
import com.selmevan.app.request.PageType

class IconMessageService(service: SelmevanService) : BaseRequestService(service) {
    override fun getServiceName() = "IconMessage"

    fun addUserActionLog(args: GroupAction): io.reactivex.Observable<Response2> {
        return postRequest("addUserActionLog", args)
    }
    /**
     * Takes no arguments, so postRequest is called with the method name alone.
     */
    fun getAllPages(): io.reactivex.Observable<Response2> {
        return postRequest("getAllPages")
    }
    fun getByPageType(args: PageType): io.reactivex.Observable<Response2> {
        return postRequest("getByPageType", args)
    }
}
