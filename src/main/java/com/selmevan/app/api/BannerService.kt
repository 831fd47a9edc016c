/*
 * Requests banner lists for different screens, each through the inherited postRequest keyed by a
 * method name string; no Retrofit interface is used here.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.CategoryShop

class BannerService(service: SelmevanService) : BaseRequestService(service) {
    override fun getServiceName() = "Banner"

    fun getCategoryBanner(args: CategoryShop): io.reactivex.Observable<Response2> {
        // Unlike the home, registration and profile banner calls, this method and
        // getCheckoutCartBannerList pass listOf(20001) as a third argument to postRequest.
        return postRequest("getCategoryBanner", args, listOf(20001))
    }
    fun getCheckoutCartBannerList(): io.reactivex.Observable<Response2> {
        // null fills the argument slot so that the third parameter can still be given
        // positionally.
        return postRequest("getCheckoutCartBannerList", null, listOf(20001))
    }
    fun getHomeBannerList(): io.reactivex.Observable<Response2> {
        return postRequest("getHomeBannerList")
    }
    fun getRegistrationBanner(): io.reactivex.Observable<Response2> {
        return postRequest("getRegistrationBanner")
    }
    fun getUserProfileBannerList(): io.reactivex.Observable<Response2> {
        return postRequest("getUserProfileBannerList")
    }
}
