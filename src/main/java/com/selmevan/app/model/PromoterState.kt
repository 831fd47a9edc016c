/*
 * Stores a promoter id together with the timestamp at which it expires. Reading getPromoterId runs
 * isExpired, which may also clear the stored promoter info in AppPreferences. fromJson never uses
 * the current instance.
 */
package com.selmevan.app.model

import com.squareup.moshi.Moshi
import com.selmevan.app.util.AppPreferences
import java.util.Date

class PromoterState(
    var promoterId: String? = null,
    var dayEndTimeStamp: Long = -1L
) {
    // Empty once the promoter info has expired
    var getPromoterId: String = ""
        get() = if (isExpired()) "" else promoterId ?: ""

    fun fromJson(json: String?): PromoterState {
        // Null or empty JSON, or a parse that yields null, gives a new default state.
        return if (json.isNullOrEmpty()) PromoterState() else Moshi.Builder().build().adapter(PromoterState::class.java).fromJson(json) ?: PromoterState()
    }

    // Clears the stored promoter info when it has expired
    fun isExpired(): Boolean {
        // The default dayEndTimeStamp of -1 is always in the past, so a default state counts as
        // expired.
        val expired = promoterId.isNullOrEmpty() || Date().time > dayEndTimeStamp
        if (expired) {
            AppPreferences.currentPromoterInfo = PromoterState()
        }
        return expired
    }

    fun reset() {
        promoterId = null
        dayEndTimeStamp = -1
    }

    fun toJsonStr(): String {
        return Moshi.Builder().build().adapter(PromoterState::class.java).toJson(this)
    }
}
