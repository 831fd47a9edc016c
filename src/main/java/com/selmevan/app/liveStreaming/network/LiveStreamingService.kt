package com.selmevan.app.liveStreaming.network

import m.a.l_2
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface LiveStreamingService {
    /**
     * The caller builds the raw body; the reply stays untyped.
     */
    @POST("/getSDKTokenAPI")
    fun getSDKTokenAPI(@Body body: RequestBody) : l_2<Any>
}
