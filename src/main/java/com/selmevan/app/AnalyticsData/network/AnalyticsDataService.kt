/*
 * Declares two Retrofit calls: a POST of a raw body to the analytics path, and a GET that sends
 * client_id as a query parameter and leaves the response untyped.
 */
package com.selmevan.app.AnalyticsData.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AnalyticsDataService {

    @POST("/analytics")
    fun post(@Body body: RequestBody): Call<ResponseBody>

    @GET("/login_opt_out_2022_may")
    fun getLoginOPTOut2022May(@Query("client_id") clientId: String): Call<Any>

}
