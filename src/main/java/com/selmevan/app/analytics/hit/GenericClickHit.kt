/*
 * Models a click event as a data class whose fire() pushes the fixed action name and each
 * constructor field into its matching gtm provider through setValue, logs a debug line, and
 * returns the same instance so a caller can chain on it. toJson() instead serialises the object
 * with Moshi, writing value under the key "val".
 */
package com.selmevan.app.analytics.hit

import android.util.Log
import com.squareup.moshi.Moshi
import com.selmevan.app.gtm.CoordinateProvider
import com.selmevan.app.gtm.GroupProvider
import com.selmevan.app.gtm.HitProvider
import com.selmevan.app.gtm.HrefProvider
import com.selmevan.app.gtm.IdProvider
import com.selmevan.app.gtm.LocationProvider
import com.selmevan.app.gtm.RankProvider
import com.selmevan.app.gtm.TargetProvider
import com.selmevan.app.gtm.TextProvider
import com.selmevan.app.gtm.TypeProvider
import com.selmevan.app.gtm.ValueProvider

data class GenericClickHit (
    private var loc: String,
    private var grp: String? = null,
    private var type: String,
    @field:com.squareup.moshi.Json(name = "val")
    var value: String? = null,
    var id: Int? = null,
    var target: String? = null,
    var text: String? =  null,
    private var rank: Int? = null,
    var coordinate: String? = null,
    private val href: String? = null
): Hit() {

    /**
     * Nothing here reassigns it, so name, and with it the value sent to HitProvider, is always
     * "click".
     */
    private var action: String = "click"

    override val name: String
        get() = action

    /**
     * Values go to the providers as they stand, so a field left at its null default still produces
     * a setValue call with null.
     */
    override fun fire(): Hit {
        HitProvider.setValue(this.name)
        LocationProvider.setValue(this.loc)
        GroupProvider.setValue(this.grp)
        TypeProvider.setValue(this.type)
        ValueProvider.setValue(this.value)
        IdProvider.setValue(this.id)
        TargetProvider.setValue(this.target)
        TextProvider.setValue(this.text)
        RankProvider.setValue(this.rank)
        CoordinateProvider.setValue(this.coordinate)
        HrefProvider.setValue(this.href)
        Log.d("GoogleTagManager", "GenericClickHit fireHit()")

        return this
    }

    fun toJson(): String {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(GenericClickHit::class.java)
        return adapter.toJson(this)
    }

    // The page the click came from.
    var referral: String? = null
}
