/*
 * Retrofit interface for fetching LockerPickUpAddress records, each returned in a RestfulResponse
 * Observable. It offers a filtered list query and a single lookup by pickupSn.
 */
package com.selmevan.app.helper.network.service

import com.selmevan.app.model2.LockerPickUpAddress
import com.selmevan.app.model2.RestfulResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface PickupRestfulService {

    /**
     * Every filter is nullable, and Retrofit drops a null query value from the URL, so any of the
     * three may be omitted.
     */
    @GET("/api-public/v2/Pickup/listPickupAddress")
    fun listPickupAddress(
        @Query("district_id") districtId: Int?,
        @Query("promotion_code_id") promotionCodeId: Int?,
        @Query("is_backup") isBackup: Boolean?
    ): Observable<RestfulResponse<List<LockerPickUpAddress>>>

    /**
     * pickupSn is non-null, so pickup_sn is always sent.
     */
    @GET("/api-public/v2/Pickup/getPickupAddressBySN")
    fun getPickupAddressBySN(
        @Query("pickup_sn") pickupSn: String
    ): Observable<RestfulResponse<LockerPickUpAddress>>
}
