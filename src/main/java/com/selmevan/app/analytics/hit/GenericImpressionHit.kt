/*
 * Models an impression event: fire() pushes the fixed name "impression" and each constructor field
 * to its gtm provider through setValue, then logs and returns itself for chaining. It has the
 * click hit's fields except coordinate, so CoordinateProvider is not set here. toJson() serialises
 * it with Moshi, writing value as "val".
 */
package com.selmevan.app.analytics.hit

import android.util.Log
import com.squareup.moshi.Moshi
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

data class GenericImpressionHit (
    private var loc: String,
    var grp: String? = null,
    private var type: String,
    @field:com.squareup.moshi.Json(name = "val")
    private var value: String? = null,
    private var id: Int? = null,
    var target: String? = null,
    var text: String? =  null,
    private var rank: Int? = null,
    private val href: String? = null
): Hit() {

    private var action: String = "impression"

    override val name: String
        get() = action

    /**
     * Nulls pass through unchanged, so an impression built with only loc and type still makes a
     * setValue call for every other provider.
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
        HrefProvider.setValue(this.href)
        Log.d("GoogleTagManager", "GenericImpressionHit fireHit()")

        return this
    }

    /**
     * A new Moshi instance is built on each call.
     */
    fun toJson(): String {
        val moshi = Moshi.Builder().build()
        val adapter = moshi.adapter(GenericImpressionHit::class.java)
        return adapter.toJson(this)
    }
}
