/*
 * Retrofit interface with three GET calls, all returning RestfulResponse Observables. One lists
 * DynamicDisplaySlot records, one fetches the Product list for a slot_id, and one lists StairFee
 * records. The two slot calls use the /api/v2 prefix rather than /api-public/v2.
 */
package com.selmevan.app.helper.network.service

import com.selmevan.app.model2.DynamicDisplaySlot
import com.selmevan.app.model2.Product
import com.selmevan.app.model2.RestfulResponse
import com.selmevan.app.model2.StairFee
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RestfulService {
    /**
     * A null utm value is left out of the query string.
     */
    @GET("/api/v2/DynamicWidget/listSlots")
    fun listDynamicDisplaySlot(
        @Query("utm_source") utm_source: String?,
        @Query("utm_content") utm_content: String?,
    ) : Observable<RestfulResponse<List<DynamicDisplaySlot>>>

    /**
     * slot_id is always sent, while the utm values follow the same null rule as
     * listDynamicDisplaySlot.
     */
    @GET("/api/v2/DynamicWidget/getSlotProducts")
    fun getDynamicDisplaySlotProducts(
        @Query("slot_id") slot_id: String,
        @Query("utm_source") utm_source: String?,
        @Query("utm_content") utm_content: String?,
    ) : Observable<RestfulResponse<List<Product>>>


    @GET("/api-public/v2/StairFee/listStairFees")
    fun listStairFees(
    ): Observable<RestfulResponse<List<StairFee>>>
}
