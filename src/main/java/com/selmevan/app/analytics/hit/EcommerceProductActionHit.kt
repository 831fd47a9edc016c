/*
 * Carries one ecommerce action: fire copies its fields into the gtm providers, and toJson2
 * serializes the same object with Moshi, using the @field:Json names such as "ectrans-id" as keys.
 */
package com.selmevan.app.analytics.hit

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.selmevan.app.gtm.EclsNameProvider
import com.selmevan.app.gtm.EclsTypeProvider
import com.selmevan.app.gtm.EcoptionNameProvider
import com.selmevan.app.gtm.EcoptionValProvider
import com.selmevan.app.gtm.EcstepProvider
import com.selmevan.app.gtm.EctransIdProvider
import com.selmevan.app.gtm.HitProvider
import com.selmevan.app.gtm.SkuJsonProvider

data class EcommerceProductActionHit constructor(
    var sku: List<SkuHit>? = null,

    @field:Json(name = "ecls-type")
    var eclsType: String? = null,

    @field:Json(name = "ecls-name")
    var eclsName: String? = null,

    private var ecstep: Int? = null,

    @field:Json(name = "ectrans-id")
    private var ectransId: Int? = null,

    @field:Json(name = "ecoption-name")
    private var ecoptionName: String? = null,

    @field:Json(name = "ecoption-val")
    private var ecoptionVal: String? = null,

    private var hit: String = ""
) : Hit() {

    /**
     * The hit string: setting name changes hit, which is also the "hit" key in toJson2 output.
     */
    override var name: String
        get() = hit
        set(value) { hit = value }

    override fun fire(): Hit {
        // With no SKU list, SkuJsonProvider is updated with (true, null); a non-null list is not
        // written by fire.
        if (sku == null) {
            SkuJsonProvider.updateValue(true, null)
        }
        // name reads back the hit field, so this sends strings such as "ec:checkout_option" or
        // "ec:add".
        HitProvider.setValue(name)
        EclsTypeProvider.setValue(eclsType)
        EcstepProvider.setValue(ecstep)
        EclsNameProvider.setValue(eclsName)
        EctransIdProvider.setValue(ectransId)
        EcoptionNameProvider.setValue(ecoptionName)
        EcoptionValProvider.setValue(ecoptionVal)
        return this
    }


    /**
     * Builds a new Moshi instance and adapter on every call; unannotated properties such as sku
     * and ecstep keep their property names as keys.
     */
    fun toJson2() : String{
        val moshi = Moshi.Builder().build()

        val jsonAdapter: JsonAdapter<EcommerceProductActionHit> = moshi.adapter(EcommerceProductActionHit::class.java)
        return jsonAdapter.toJson(this);
    }

}
