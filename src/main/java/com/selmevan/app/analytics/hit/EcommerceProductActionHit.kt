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
    private var sku: List<SkuHit>? = null,

    @field:Json(name = "ecls-type")
    private var eclsType: String? = null,

    @field:Json(name = "ecls-name")
    private var eclsName: String? = null,

    private var ecstep: Int? = null,

    @field:Json(name = "ectrans-id")
    private var ectransId: Int? = null,

    @field:Json(name = "ecoption-name")
    private var ecoptionName: String? = null,

    @field:Json(name = "ecoption-val")
    private var ecoptionVal: String? = null,

    private var hit: String = ""
) : Hit() {

    override fun getName(): String = hit

    override fun fire(): Hit {
        // Only a null list reaches this call. A non-null list, even an empty one, skips it.
        if (sku == null) {
            SkuJsonProvider.set(true, null)
        }
        // hit is the name, so an instance built without hit pushes "".
        HitProvider.set(getName())
        EclsTypeProvider.set(eclsType)
        EcstepProvider.set(ecstep)
        EclsNameProvider.set(eclsName)
        EctransIdProvider.set(ectransId)
        EcoptionNameProvider.set(ecoptionName)
        EcoptionValProvider.set(ecoptionVal)
        return this
    }

    fun getEclsName() = eclsName

    fun getEclsType()  = eclsType

    fun getSku() = sku

    fun setEclsName(eclsName : String?)
    {
        this.eclsName = eclsName
    }

    fun setEclsType(eclsType : String?) {
        this.eclsType = eclsType
    }

    /**
     * Changes hit, which is both the value getName returns and the "hit" key in toJson2 output.
     */
    fun setName(name : String){
        this.hit = name
    }

    /**
     * Builds a new Moshi instance and adapter on every call.
     */
    fun toJson2() : String{
        val moshi = Moshi.Builder().build()

        val jsonAdapter: JsonAdapter<EcommerceProductActionHit> = moshi.adapter(EcommerceProductActionHit::class.java)
        return jsonAdapter.toJson(this);
    }

}
