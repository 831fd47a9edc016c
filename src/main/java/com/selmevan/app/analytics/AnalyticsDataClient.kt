/*
 * Posts JSON analytics payloads: postJson wraps a string in an application/json request body and
 * hands it to the service built on the analytics provider's Retrofit. Both service fields are
 * created when a client is constructed, which also triggers each provider's lazy Retrofit
 * creation.
 */
package com.selmevan.app.analytics

import com.selmevan.app.AnalyticsData.network.AbTestRetrofitProvider
import com.selmevan.app.AnalyticsData.network.AnalyticsDataService
import com.selmevan.app.AnalyticsData.network.AnalyticsRetrofitProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call

class AnalyticsDataClient {

    private val analyticsService: AnalyticsDataService =
        AnalyticsRetrofitProvider.getRetrofit().create(AnalyticsDataService::class.java)
    private val fallbackService: AnalyticsDataService =
        AbTestRetrofitProvider.getRetrofit().create(AnalyticsDataService::class.java)

    /**
     * The Call is returned unexecuted; the caller runs it with execute or enqueue.
     */
    fun postJson(jsonString: String): Call<ResponseBody> = analyticsService.post(jsonString.toRequestBody("application/json".toMediaTypeOrNull()))
}
