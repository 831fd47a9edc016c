/*
 * Declares the Retrofit endpoints as RxJava Observables: a form post carrying one data field, a
 * raw fetch of the public key, a multipart receipt download and a multipart image upload.
 */
package com.selmevan.app.helper.network

import com.selmevan.app.model2.DownloadReceiptResponse
import com.selmevan.app.model2.Response2
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SelmevanService {

    @FormUrlEncoded
    @POST("/api/call/android")
    fun post(@Field("data") data: String): Observable<Response2>

    @GET("/api/getPublicKey/android")
    fun getPublicKey(): Observable<ResponseBody>

    /**
     * session_key may be null; Retrofit leaves a null part out of the request body.
     */
    @Multipart
    @POST("/downloadReciept")
    fun downloadReceipt(
        @Part("session_key") key: RequestBody?,
        @Part("order_id") orderId: RequestBody,
        @Part("platform") platform: RequestBody
    ): Observable<DownloadReceiptResponse>

    @Multipart
    @POST("/review/uploadImage")
    fun uploadImage(
        @Part("session_key") key: RequestBody,
        @Part image: MultipartBody.Part
    ): Observable<Any?>
}
