/*
 * Looks up pickup points and pickup delivery estimates. Two calls go through the Pickup service's
 * postRequest and return Response2. getPickupAddress and listPickupAddress instead call a
 * PickupRestfulService built from RetrofitProvider when the object is created, unpack the needed
 * fields from their request objects into plain parameters, and wrap the result with withRetry to
 * return typed LockerPickUpAddress data.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.RetrofitProvider
import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.helper.network.service.PickupRestfulService
import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.DistrictPromotionParams
import com.selmevan.app.request.PickupNumber
import com.selmevan.app.request.PickupSn

class PickupService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint = "Pickup"
    /**
     * Created once per PickupService; used only by the two typed lookups.
     */
    private val restfulService: PickupRestfulService = RetrofitProvider.getRetrofit().create(PickupRestfulService::class.java)

    fun getPickupAddress(args: PickupNumber): io.reactivex.Observable<RestfulResponse<LockerPickUpAddress>> {
        // Only the pickup_sn field of the PickupNumber is passed on to the restful call.
        return withRetry(restfulService.getPickupAddressBySN(args.pickup_sn))
    }

    /**
     * Sends the whole PickupNumber, unlike getPickupAddress, while the Msg variant below takes a
     * PickupSn instead.
     */
    fun getPickupEstimatedDeliveryDay(args: PickupNumber): io.reactivex.Observable<Response2> {
        return postRequest("getPickupEstimatedDeliveryDay", args)
    }

    fun getPickupEstimatedDeliveryDayMsg(args: PickupSn): io.reactivex.Observable<Response2> {
        return postRequest("getPickupEstimatedDeliveryDayMsg", args)
    }

    fun listPickupAddress(args: DistrictPromotionParams): io.reactivex.Observable<RestfulResponse<kotlin.collections.List<LockerPickUpAddress>>> {
        // The three fields are passed positionally, so their order must match the parameters of
        // listPickupAddress in PickupRestfulService.
        return withRetry(restfulService.listPickupAddress(args.district_id, args.promotion_code_id, args.is_backup))
    }

}
