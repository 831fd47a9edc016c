/*
 * Thematic record carrying its own product list.
 */
package com.selmevan.app.model2

/**
 * All ten properties are non-null and required at construction.
 */
data class Thematic(
    var description: String,
    var id: Int,
    var layer: Int,
    var mobile_thematic_banner: String,
    var mobile_thematic_banner_filename: String,
    var path: String,
    var products: List<Product>,
    var thematic_banner: String,
    var thematic_banner_filename: String,
    var url_key: String
)
