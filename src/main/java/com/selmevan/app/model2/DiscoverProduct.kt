/*
 * Holds a discovered product's details and turns it into a SkuHit for analytics.
 */
package com.selmevan.app.model2

import com.selmevan.app.analytics.hit.SkuHit
import com.selmevan.app.common.toFloatOrZero

data class DiscoverProduct(
    var id: Int,
    var sn: String,
    var url_key: String?,
    var name: String,
    var description: String?,
    var stock_type: Int,
    var price: Price,
    var image: String?,
    var video: String?,
    var stock_qty: Int
) {
    /**
     * The unit price is taken from the promotion price, converted by toFloatOrZero.
     */
    fun toECClickSkuHit(): SkuHit {
        return SkuHit(id = id, unitPrice = this.price.promotion_price.toFloatOrZero())
    }
}
