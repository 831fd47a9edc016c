/*
 * Retrofit endpoint that posts a raw request body to /getSDKTokenAPI and emits the untyped
 * response as an RxJava Observable.
 */
package com.selmevan.app.liveStreaming.network

import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveStreamingService {
    @POST("/getSDKTokenAPI")
    fun getSDKTokenAPI(@Body body: RequestBody) : Observable<Any>
}
