/*
 * Fetches promotion details, offers and flash deal products, and sends the session audience call,
 * each through the inherited postRequest with a method name string and the caller's request
 * object. Only getPromotionOfferList passes the extra listOf(20001) argument.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.CategoryProductLimit
import com.selmevan.app.request.DevicePromotion
import com.selmevan.app.request.PromotionOfferArgs
import com.selmevan.app.request.SnRequest

class PromotionService(service: SelmevanService) : BaseRequestService(service) {
    override fun getServiceName() = "Promotion"

    /**
     * Takes no arguments, so postRequest receives only the method name.
     */
    fun getFloatingBannerInfo(): io.reactivex.Observable<Response2> {
        return postRequest("getFloatingBannerInfo")
    }
    fun getPromotionInfo(args: SnRequest): io.reactivex.Observable<Response2> {
        return postRequest("getPromotionInfo", args)
    }
    fun getPromotionOfferList(args: PromotionOfferArgs): io.reactivex.Observable<Response2> {
        return postRequest("getPromotionOfferList", args, listOf(20001))
    }
    fun listFlashDealPromotionProducts(args: CategoryProductLimit): io.reactivex.Observable<Response2> {
        return postRequest("listFlashDealPromotionProducts", args)
    }
    /**
     * Forwards the DevicePromotion unchanged; the shown code does nothing with the returned
     * Response2.
     */
    fun setSessionToAudiencePromotion(args: DevicePromotion): io.reactivex.Observable<Response2> {
        return postRequest("setSessionToAudiencePromotion", args)
    }
}
