/*
 * Wraps a SelmevanService for two call styles: encrypted RPC posts through postRequest, keyed by
 * the name each subclass returns from getServiceName, and typed REST observables through
 * withRetry. Both styles add an optional delay, an error check and a retry policy. The retry
 * policy's callback rebuilds the call with a new delay and attempt count. fetchReceipt goes
 * straight to the service with text/plain bodies.
 */
package com.selmevan.app.api

import com.selmevan.app.common.asyncWithDelay
import com.selmevan.app.common.checkLogicalError
import com.selmevan.app.common.checkResponseError
import com.selmevan.app.helper.network.ResponseRetryPolicy
import com.selmevan.app.helper.network.RestfulResponseRetryPolicy
import com.selmevan.app.helper.network.RsaEncryptor
import com.selmevan.app.helper.network.SelmevanService
import com.selmevan.app.model.RpcRequest
import com.selmevan.app.model2.DownloadReceiptResponse
import com.selmevan.app.model2.Response2
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.util.AppPreferences
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

abstract class BaseRequestService(private val service: SelmevanService) {
    /**
     * Must be assigned before the first postRequest, or reading it throws
     * UninitializedPropertyAccessException; withRetry and fetchReceipt never read it.
     */
    lateinit var mRSAEncryption: RsaEncryptor

    /**
     * Sends the session key, the order id and the fixed source "app" as text/plain bodies; a null
     * session key becomes a null body, and no delay, error check or retry is added.
     */
    fun fetchReceipt(orderId: String): Observable<DownloadReceiptResponse> {
        return service.downloadReceipt(
            AppPreferences.getSessionKey()?.toRequestBody("text/plain".toMediaTypeOrNull()),
            orderId.toRequestBody("text/plain".toMediaTypeOrNull()),
            "app".toRequestBody("text/plain".toMediaTypeOrNull())
        )
    }

    // On error, the retry policy re-issues the same request with the given delay and remaining attempts
    fun <T> withRetry(
        observable: Observable<RestfulResponse<T>>,
        allowError: List<Int> = emptyList(),
        time: Long = 0,
        retryCount: Int = 3
    ): Observable<RestfulResponse<T>> {
        // Each retry recurses with the original observable, so the same source is subscribed again
        // and allowError is carried over unchanged.
        return observable
            .asyncWithDelay(time)
            .checkResponseError(allowError)
            .onErrorResumeNext(RestfulResponseRetryPolicy<T>(retryCount) { fetchTime, fetchRetryCount ->
                withRetry(observable, allowError, fetchTime, fetchRetryCount)
            })
    }

    // Sends an encrypted RPC call to this service and retries it on error
    fun postRequest(
        methodName: String,
        args: Any? = null,
        allowError: List<Int> = emptyList(),
        time: Long = 0,
        retryCount: Int = 3
    ): Observable<Response2> {
        // Because the retry callback calls postRequest again, the RpcRequest is rebuilt and
        // encrypted again on each attempt.
        return service.post(mRSAEncryption.encryptJson(
            RpcRequest(getServiceName(), methodName, args).toJson()
        )).asyncWithDelay(time)
            .checkLogicalError(allowError)
            .onErrorResumeNext(ResponseRetryPolicy(retryCount) { fetchTime, fetchRetryCount ->
                postRequest(methodName, args, allowError, fetchTime, fetchRetryCount)
            })
    }

    /**
     * Read only inside postRequest, not from this constructor, so a subclass may return a property
     * initialized after the base class.
     */
    abstract fun getServiceName(): String
}
