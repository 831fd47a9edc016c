/*
 * Mutable record for one brand: id, logo, link, name and an optional logo colour.
 */
package com.selmevan.app.model2

data class HotBrand(
    var brand_id: Int,
    var logo: String,
    var url: String,
    var name: String,
    var logo_color: String?
)
