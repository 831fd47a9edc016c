/*
 * Bundles one hit with client, device and page tracking fields; toString builds a fresh Moshi
 * adapter on every call to render the object as JSON.
 */
package com.selmevan.app.groundpromotion

import com.squareup.moshi.Moshi
import com.selmevan.app.util.AppPreferences

data class GroundPromotionTrackingInfo(
        val cid : String? = AppPreferences.advertisingId,
        val uid : Int,
        val lang : String? = AppPreferences.languageCode,
        val device : String = "Android_ground_promotion",
        val client : String = "app",
        val br : String,
        val sr : String = br,
        val pr : String = br,
        val page : String,
        val screen: String,
        val screenColors : Int = 0,
        val scrolling : Int = 0,
        val hit : Any
) {
    // Renders this object as JSON.
    override fun toString(): String = Moshi.Builder().build().adapter(GroundPromotionTrackingInfo::class.java).toJson(this)
}
