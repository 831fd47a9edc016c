/*
 * Manages the current user's saved addresses on the UserAddress service. Add, update, delete,
 * set-default, route check and listing all go through the inherited postRequest and return
 * Response2. listStairFees instead calls a RestfulService interface built from RetrofitProvider at
 * construction and is wrapped by withRetry to return typed StairFee entries.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.RetrofitProvider
import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.helper.network.service.RestfulService
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.StairFee
import com.selmevan.app.request.Address
import com.selmevan.app.request.AddressId
import com.selmevan.app.request.AddressIdRequest

class UserAddressService(service: SelmevanService) : BaseRequestService(service) {

    override fun getServiceName(): String = endpoint

    private val endpoint = "UserAddress"
    /**
     * Built once per UserAddressService; only listStairFees uses it.
     */
    private val restfulService: RestfulService = RetrofitProvider.getRetrofit().create(RestfulService::class.java)

    fun addCurrentUserAddress(args: Address): io.reactivex.Observable<Response2> {
        return postRequest("addCurrentUserAddress", args)
    }

    fun checkAddressRoute(args: AddressId): io.reactivex.Observable<Response2> {
        return postRequest("checkAddressRoute", args)
    }

    fun deleteCurrentUserAddress(args: AddressId): io.reactivex.Observable<Response2> {
        return postRequest("deleteCurrentUserAddress", args)
    }

    /**
     * args defaults to null, so a caller can list addresses with no argument; this is the only
     * call in these services that passes a third argument to postRequest, a one-element list
     * holding 20001.
     */
    fun listCurrentUserAddress(args: AddressIdRequest? = null): io.reactivex.Observable<Response2> {
        return postRequest("listCurrentUserAddress", args, listOf(20001))
    }

    fun listStairFees(): io.reactivex.Observable<RestfulResponse<kotlin.collections.List<StairFee>>> {
        return withRetry(restfulService.listStairFees())
    }

    fun setCurrentUserAddressDefault(args: AddressId): io.reactivex.Observable<Response2> {
        return postRequest("setCurrentUserAddressDefault", args)
    }

    /**
     * Takes the same Address type as addCurrentUserAddress; only the remote method name differs.
     */
    fun updateCurrentUserAddress(args: Address): io.reactivex.Observable<Response2> {
        return postRequest("updateCurrentUserAddress", args)
    }

}
