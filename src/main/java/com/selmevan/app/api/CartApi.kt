/*
 * Maps cart operations onto encrypted RPC calls under the service name "Cart", each through
 * postRequest with its default delay and retry count. Only listProduct passes a non-empty
 * allowError list. Calls without arguments send null as the args.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.CartUpdate
import com.selmevan.app.request.DropshippingDummy
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.request.PositionId
import com.selmevan.app.request.PromotionRequest
import io.reactivex.Observable

class CartApi(service: SelmevanService) : BaseRequestService(service) {
    private val serviceName = "Cart"

    fun addProduct(args: CartUpdate): Observable<Response2> {
        // The CartUpdate is wrapped in an RpcRequest as ("Cart", "addProduct", args) before
        // encryption.
        return postRequest("addProduct", args)
    }

    fun addProductFromOrder(args: OrderRequest): Observable<Response2> {
        return postRequest("addProductFromOrder", args)
    }

    fun getProgressBarReminder(): Observable<Response2> {
        return postRequest("getProgressBarReminder")
    }

    fun getTimelyTextByPosition(args: PositionId): Observable<Response2> {
        return postRequest("getTimelyTextByPosition", args)
    }

    fun listNextProduct(): Observable<Response2> {
        return postRequest("listNextProduct")
    }

    /**
     * A null DropshippingDummy is sent as null args; 20001 is forwarded as allowError to
     * checkLogicalError.
     */
    fun listProduct(args: DropshippingDummy? = null): Observable<Response2> {
        return postRequest("listProduct", args, listOf(20001))
    }

    fun removeRedeemFreebie(args: PromotionRequest): Observable<Response2> {
        return postRequest("removeRedeemFreebie", args)
    }

    override fun getServiceName(): String {
        return serviceName
    }
}
