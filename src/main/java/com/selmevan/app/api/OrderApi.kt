/*
 * Exposes order operations as encrypted RPC calls under "Order", each a single postRequest with
 * the defaults of no delay and three retries. Some methods hand a result code to postRequest as
 * allowError, which checkLogicalError receives. downloadReceipt is the exception: it uses the base
 * fetchReceipt multipart call, with no encryption, delay, error check or retry.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.DownloadReceiptResponse
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.RemarkRequest
import com.selmevan.app.request.RatedPageParams
import com.selmevan.app.request.OrderListRequest
import com.selmevan.app.request.OrderRating
import com.selmevan.app.request.OrderRequest
import com.selmevan.app.request.OrderProductRequest
import com.selmevan.app.request.ShippingRequest
import com.selmevan.app.request.DeliverySlot
import io.reactivex.Observable

class OrderApi(service: SelmevanService) : BaseRequestService(service) {
    private val serviceName = "Order"

    fun cancelUserAllUnpaidOrder(args: RemarkRequest): Observable<Response2> {
        return postRequest("cancelUserAllUnpaidOrder", args)
    }

    fun cancelCurrentUserOrder(args: OrderRequest): Observable<Response2> {
        return postRequest("cancelCurrentUserOrder", args)
    }

    fun countCurrentUserPaidOrderDetail(): Observable<Response2> {
        // The named allowError argument leaves args at its null default, so the request carries no
        // arguments.
        return postRequest("countCurrentUserPaidOrderDetail", allowError = listOf(20001))
    }

    fun downloadReceipt(orderId: String): Observable<DownloadReceiptResponse> {
        // Delegates to fetchReceipt, so a receipt download gets none of the retry handling the
        // other methods here get.
        return fetchReceipt(orderId)
    }

    fun getCurrentUserLastNotPaidOrder(): Observable<Response2> {
        return postRequest("getCurrentUserLastNotPaidOrder", allowError = listOf(20001))
    }

    fun getCurrentUserPaidOrder(args: OrderRequest): Observable<Response2> {
        return postRequest("getCurrentUserPaidOrder", args)
    }

    fun getCurrentUserPaidOrderProduct(args: OrderProductRequest): Observable<Response2> {
        return postRequest("getCurrentUserPaidOrderProduct", args)
    }

    fun getUnratedOrderProductCount(): Observable<Response2> {
        // Calls the same RPC method as listCurrentUserUnratedOrderProductCount; the two differ
        // only in that this one passes 10003 as allowError.
        return postRequest("listCurrentUserUnratedOrderProductCount", allowError = listOf(10003))
    }

    fun getLastShippingInfo(args: ShippingRequest? = null): Observable<Response2> {
        // With no ShippingRequest the RpcRequest is sent with null args.
        return postRequest("getLastShippingInfo", args)
    }

    fun getOrderForUpdateTimeslot(args: OrderRequest): Observable<Response2> {
        return postRequest("getOrderForUpdateTimeslot", args)
    }

    fun getPrimaryOrderById(args: OrderRequest): Observable<Response2> {
        return postRequest("getPrimaryOrderById", args)
    }

    fun listCurrentUserPaidOrder(args: OrderListRequest): Observable<Response2> {
        // Passes allowError positionally, after args, so 20001 reaches checkLogicalError on every
        // attempt.
        return postRequest("listCurrentUserPaidOrder", args, listOf(20001))
    }

    fun listCurrentUserPaidOrderDetail(args: RatedPageParams): Observable<Response2> {
        return postRequest("listCurrentUserPaidOrderDetail", args, listOf(20001))
    }

    fun listCurrentUserProcessingOrderCount(): Observable<Response2> {
        return postRequest("listCurrentUserProcessingOrderCount")
    }

    fun listCurrentUserUnratedOrderCount(): Observable<Response2> {
        return postRequest("listCurrentUserUnratedOrderCount")
    }

    fun listCurrentUserUnratedOrderProductCount(): Observable<Response2> {
        // Sends the same method name as getUnratedOrderProductCount but with an empty allowError
        // list.
        return postRequest("listCurrentUserUnratedOrderProductCount")
    }

    fun ratingOrderService(args: OrderRating): Observable<Response2> {
        return postRequest("ratingOrderService", args)
    }

    fun submitOrderForUpdateTimeslot(args: DeliverySlot): Observable<Response2> {
        // The DeliverySlot is passed through unchanged as the RPC args.
        return postRequest("submitOrderForUpdateTimeslot", args)
    }

    override fun getServiceName(): String {
        return serviceName
    }
}
