/*
 * Describes a purchase event with a transaction id and SKU list; hit defaults to ec:purchase and
 * step to 3.
 */
package com.selmevan.app.groundpromotion

import com.squareup.moshi.Json

data class GroundPromotionOrderSuccessHit (
        val hit: String = "ec:purchase",

        @field:Json(name="ectrans-id")
        val ectrans_id: String,

        val ecsku: List<GroundPromotionEcSku> = emptyList(),
        val ecstep : Int = 3
) {
    override fun toString(): String {
        return "GroundPromotionOrderSuccessHit(hit=$hit, ectrans_id=$ectrans_id, ecsku=$ecsku, ecstep=$ecstep)"
    }
}
