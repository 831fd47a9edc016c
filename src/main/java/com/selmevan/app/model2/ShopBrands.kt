/*
 * Pairs a shop id and brand id with logo, logo color and link strings.
 */
package com.selmevan.app.model2

data class ShopBrands (
    var shop_id: Int,
    var brand_id: Int,
    var logo: String,
    var logo_color: String,
    var link: String
)
