/*
 * Models an input event whose fire() sends the name "input" plus loc, grp, type and value to their
 * gtm providers, logs, and returns itself. Unlike the click and impression hits, every constructor
 * parameter must be passed, though grp and value may be null.
 */
package com.selmevan.app.analytics.hit

import android.util.Log
import com.selmevan.app.gtm.GroupProvider
import com.selmevan.app.gtm.HitProvider
import com.selmevan.app.gtm.LocationProvider
import com.selmevan.app.gtm.TypeProvider
import com.selmevan.app.gtm.ValueProvider

data class GenericInputHit (
    private var loc: String,
    private var grp: String?,
    private var type: String,
    @field:com.squareup.moshi.Json(name = "val")
    private var value: String?
): Hit() {

    private var action: String = "input"

    override val name: String
        get() = action

    override fun fire(): Hit {
        HitProvider.setValue(this.name)
        LocationProvider.setValue(this.loc)
        GroupProvider.setValue(this.grp)
        TypeProvider.setValue(this.type)
        ValueProvider.setValue(this.value)
        Log.d("GoogleTagManager", "GenericInputHit fireHit()")

        return this
    }
}
