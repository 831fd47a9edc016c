/*
 * Sends review actions as encrypted RPC calls under "Review". Each call goes through postRequest
 * with no allowed error codes, no delay and three retries.
 */
package com.selmevan.app.api

import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model2.Response2
import com.selmevan.app.request.ProductRecommendRequest
import com.selmevan.app.request.ProductReviewRequest
import com.selmevan.app.request.ReviewRequest
import io.reactivex.Observable

class ReviewApi(service: SelmevanService) : BaseRequestService(service) {
    private val serviceName = "Review"

    fun createReview(args: ProductReviewRequest): Observable<Response2> {
        return postRequest("createReview", args)
    }

    fun getRatingReviewContent(): Observable<Response2> {
        // Sends null args, since no argument object is passed.
        return postRequest("getRatingReviewContent")
    }

    fun listReviewsByProduct(args: ProductRecommendRequest): Observable<Response2> {
        // The server method is "listReviewByProduct", singular "Review", though the Kotlin method
        // name says "Reviews".
        return postRequest("listReviewByProduct", args)
    }

    fun markReviewAsUseful(args: ReviewRequest): Observable<Response2> {
        return postRequest("markReviewAsUseful", args)
    }

    override fun getServiceName(): String {
        return serviceName
    }
}
