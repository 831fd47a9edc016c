/*
 * Serves home widgets through two request paths. Most product lists go as encrypted RPC calls
 * under "Widget". Dynamic display slots and the live widget come from two Retrofit services
 * created at construction and wrapped in withRetry. For the REST calls, fields are unpacked from
 * the request objects into separate service parameters rather than sent whole. Several RPC lists
 * forward 20001 as allowError.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.RetrofitProvider
import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.helper.network.service.HomeWidgetRestfulService
import com.selmevan.app.helper.network.service.RestfulService
import com.selmevan.app.model2.DynamicDisplaySlot
import com.selmevan.app.model2.LiveWidget
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.request.BannerRequest
import com.selmevan.app.request.CategoryProductLimit
import com.selmevan.app.request.DiscoverCategory
import com.selmevan.app.request.OptInStatus
import com.selmevan.app.request.TrackedPageParams
import io.reactivex.Observable

class WidgetApi(service: SelmevanService) : BaseRequestService(service) {
    private val serviceName = "Widget"
    /**
     * Both Retrofit services come from the same RetrofitProvider instance and live as long as this
     * WidgetApi.
     */
    private val restfulService = RetrofitProvider.getRetrofit().create(RestfulService::class.java)
    private val homeWidgetRestfulService = RetrofitProvider.getRetrofit().create(HomeWidgetRestfulService::class.java)

    fun getDiscoverCategoryList(args: DiscoverCategory): Observable<Response2> {
        return postRequest("getDiscoverCategoryList", args)
    }

    fun listDynamicDisplaySlotProducts(args: BannerRequest): Observable<RestfulResponse<List<Product>>> {
        // Passes slot_id, utm_source and utm_content as separate arguments, in that order, so the
        // BannerRequest object itself is never serialized.
        return withRetry(restfulService.getDynamicDisplaySlotProducts(args.slot_id, args.utm_source, args.utm_content))
    }

    fun getLiveWidget(): Observable<RestfulResponse<LiveWidget>> {
        // Goes through homeWidgetRestfulService, not restfulService, with withRetry defaults.
        return withRetry(homeWidgetRestfulService.getLiveWidget())
    }

    fun getFeaturedNewProductList(): Observable<Response2> {
        // The named allowError argument keeps args null.
        return postRequest("getFeaturedNewProductList", allowError = listOf(20001))
    }

    fun getProductBestSellerList(limit: CategoryProductLimit?): Observable<Response2> {
        // A null limit is sent as null args; 20001 is the allowError passed positionally.
        return postRequest("getProductBestSellerList", limit, listOf(20001))
    }

    fun getProductBuyAgainList(): Observable<Response2> {
        return postRequest("getProductBuyAgainList")
    }

    fun getProductHistoryList(): Observable<Response2> {
        return postRequest("getProductHistoryList")
    }

    fun getProductOneDayDealList(): Observable<Response2> {
        return postRequest("getProductOneDayDealList")
    }

    fun getProductRecommendationList(): Observable<Response2> {
        return postRequest("getProductRecommendationList")
    }

    fun getProductTopDealList(limit: CategoryProductLimit?): Observable<Response2> {
        // Has the same shape as getProductBestSellerList: a nullable limit and 20001 forwarded as
        // allowError.
        return postRequest("getProductTopDealList", limit, listOf(20001))
    }

    fun getProductTrendingList(): Observable<Response2> {
        return postRequest("getProductTrendingList")
    }

    fun isAvailableDynamicDisplay(): Observable<Response2> {
        return postRequest("isAvailableDynamicDisplay")
    }

    fun listDynamicDisplaySlot(args: TrackedPageParams): Observable<RestfulResponse<List<DynamicDisplaySlot>>> {
        // Only utm_source and utm_content are taken from TrackedPageParams, in that order.
        return withRetry(restfulService.listDynamicDisplaySlot(args.utm_source, args.utm_content))
    }

    fun optInDynamicDisplayForApp(args: OptInStatus): Observable<Response2> {
        // The OptInStatus is sent as the RPC args through the encrypted path, not the REST
        // services.
        return postRequest("optInDynamicDisplayForApp", args)
    }

    override fun getServiceName(): String {
        return serviceName
    }
}
