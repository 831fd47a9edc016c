/*
 * Looks up locker addresses and delivery estimates via the inherited postRequest, each call naming
 * its remote method as a string.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.DistrictPromotionRequest
import com.selmevan.app.request.LockerRequest

class LockerService(service: SelmevanService) : BaseRequestService(service) {
    override fun getServiceName() = "Locker"

    fun getLockerAddressBySN(args: LockerRequest): io.reactivex.Observable<Response2> {
        return postRequest("getLockerAddressBySN", args)
    }
    /**
     * Sends no request object; like every method here, the result comes back as Response2.
     */
    fun getLockerEstimatedDeliveryDay(): io.reactivex.Observable<Response2> {
        return postRequest("getLockerEstimatedDeliveryDay")
    }
    fun listLockerAddress(args: DistrictPromotionRequest): io.reactivex.Observable<Response2> {
        return postRequest("listLockerAddress", args)
    }
}
