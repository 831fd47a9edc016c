package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.CategoryShop

class BannerService(service: SelmevanService) : BaseRequestService(service) {
    override val serviceName = "Banner"

    /**
     * getCategoryBanner and getCheckoutCartBannerList pass a list holding 20001 to post. The home,
     * registration and profile banner calls do not.
     */
    fun getCategoryBanner(args: CategoryShop): io.reactivex.Observable<Response2> {
        return post("getCategoryBanner", args, listOf(20001))
    }
    fun getCheckoutCartBannerList(): io.reactivex.Observable<Response2> {
        return post("getCheckoutCartBannerList", null, listOf(20001))
    }
    fun getHomeBannerList(): io.reactivex.Observable<Response2> {
        return post("getHomeBannerList")
    }
    fun getRegistrationBanner(): io.reactivex.Observable<Response2> {
        return post("getRegistrationBanner")
    }
    fun getUserProfileBannerList(): io.reactivex.Observable<Response2> {
        return post("getUserProfileBannerList")
    }
}
