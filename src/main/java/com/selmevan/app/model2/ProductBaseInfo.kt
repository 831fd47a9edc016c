/*
 * Holds a product's basic catalogue data (ids, price, brand, name, weight, cbm and locker support)
 * as mutable fields. Several text fields and the bundle quantity may be null.
 */
package com.selmevan.app.model2

/**
 * Product base info
 *
 * @constructor data class that models basic information of a product
 */
data class ProductBaseInfo(
    var id: Int,
    var sn: String?,
    var standard_price: Float,
    var volume: String?,
    var is_support_locker: Boolean,
    var url_key: String?,
    var brand: String?,
    var brand_id: Int,
    var name: String?,
    var unit_weight: Float,
    var cbm: Float,
    var display_bundle_qty: Int?
) {
    /**
     * Lists every field in declaration order by hand, so a newly added field will not appear here
     * unless it is added to this string.
     */
    override fun toString(): String {
        return "ProductBaseInfo(id=$id, sn=$sn, standard_price=$standard_price, volume=$volume, is_support_locker=$is_support_locker, url_key=$url_key, brand=$brand, brand_id=$brand_id, name=$name, unit_weight=$unit_weight, cbm=$cbm, display_bundle_qty=$display_bundle_qty)"
    }
}
