/*
 * Models a product line as a hit named "sku": fire() sends id, pos, oos, the promos, qty, chg,
 * unitPrice and totalPrice to their gtm providers, logs, and returns itself. The @Json annotations
 * rename unitPrice and totalPrice to "up" and "tp" for Moshi.
 */
package com.selmevan.app.analytics.hit

import android.util.Log
import com.selmevan.app.gtm.ChgProvider
import com.selmevan.app.gtm.HitProvider
import com.selmevan.app.gtm.IdProvider
import com.selmevan.app.gtm.OosProvider
import com.selmevan.app.gtm.PosProvider
import com.selmevan.app.gtm.PromoProvider
import com.selmevan.app.gtm.QtyProvider
import com.selmevan.app.gtm.TotalPriceProvider
import com.selmevan.app.gtm.UnitPriceProvider

data class SkuHit (
    private val id: Int,
    var pos: Int? = null,
    private val oos: Boolean? = null,
    private val promoList: List<String>? = null,
    private val qty: Int? = null,
    private val chg: Int? = null,
    @field:com.squareup.moshi.Json(name = "up")
    private val unitPrice: Float? = null,
    @field:com.squareup.moshi.Json(name = "tp")
    private val totalPrice: Float? = null
) : Hit() {

    private var action: String = "sku"

    override val name: String
        get() = action

    override fun fire(): Hit {
        HitProvider.setValue(this.name)
        IdProvider.setValue(this.id)
        PosProvider.setValue(this.pos)
        OosProvider.setValue(this.oos)
        // Each promo is wrapped in double quotes before the list is passed on as text
        val promoList = ArrayList<String>()
        // map is used only for its side effect of filling the local list, which shadows the
        // property read through this. For promos A and B the provider receives the text ["A",
        // "B"]. A null or empty promoList still sends "[]" rather than null.
        this.promoList?.map { promo ->
            promoList.add("\"" + promo + "\"")
        }
        PromoProvider.setValue(promoList.toString())
        QtyProvider.setValue(this.qty)
        ChgProvider.setValue(this.chg)
        UnitPriceProvider.setValue(this.unitPrice)
        TotalPriceProvider.setValue(this.totalPrice)
        Log.d("GoogleTagManager", "SkuHit saveToProvider()")

        return this
    }
}
