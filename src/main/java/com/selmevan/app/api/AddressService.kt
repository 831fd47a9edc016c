/*
 * Exposes address lookups as RxJava Observables through two routes. healthCheck, searchByCoord and
 * searchByName go through the inherited postRequest with a method name string and return
 * Response2. The region listing instead calls a Retrofit interface that is built once per instance
 * and wraps the call in withRetry.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.helper.network.service.AddressRestfulService
import com.selmevan.app.model2.AllAddress
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.request.Coordinates
import com.selmevan.app.request.SearchKeyword
import com.selmevan.app.request.ShippingId

class AddressService(service: SelmevanService) : BaseRequestService(service) {
	override fun getServiceName() = "Address"

	/**
	 * Retrofit's create builds this interface when the object is constructed, so RetrofitProvider
	 * must already be usable by then.
	 */
	private val restfulService = com.selmevan.app.helper.network.RetrofitProvider.getRetrofit().create(AddressRestfulService::class.java)

	fun healthCheck(): io.reactivex.Observable<Response2> {
		return postRequest("healthCheck")
	}
	fun listRegionDistrictArea(args: ShippingId): io.reactivex.Observable<RestfulResponse<List<AllAddress>>> {
		// Only shipping_id is taken from the argument, and the result is typed as a list of
		// AllAddress rather than Response2.
		return withRetry(restfulService.listAllRegionDistrictArea(args.shipping_id))
	}
	fun searchByCoord(args: Coordinates): io.reactivex.Observable<Response2> {
		return postRequest("searchByCoord", args)
	}
	fun searchByName(args: SearchKeyword): io.reactivex.Observable<Response2> {
		return postRequest("searchByName", args)
	}
}
