/*
 * Marks a page-load event with an optional grp; hit defaults to pageload.
 */
package com.selmevan.app.groundpromotion

data class GroundPromotionPageLoadHit (
        val grp : String?,
        val hit : String = "pageload"
) {
    override fun toString(): String {
        return "GroundPromotionPageLoadHit(grp=$grp, hit=$hit)"
    }
}
