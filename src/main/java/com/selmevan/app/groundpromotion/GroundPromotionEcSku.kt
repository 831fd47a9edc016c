/*
 * Pairs an SKU id with its position for purchase hit lists.
 */
package com.selmevan.app.groundpromotion

data class GroundPromotionEcSku (
        var id: String,
        var pos: Int
) {
    override fun toString(): String {
        return "GroundPromotionECSku(id=$id, pos=$pos)"
    }
}
