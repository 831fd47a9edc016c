/*
 * Holds one search suggestion, with a view type, a display name and optional identifiers and
 * links, and can turn itself into JSON with Moshi.
 */
package com.selmevan.app.model

import com.squareup.moshi.Moshi

data class ProductSuggestion(
    var viewType: Int,
    var type: Int? = null,
    var name: String,
    var key: String? = null,
    var keyword: String? = "",
    var urlKey: String? = null,
    var product_id: Int? = null,
    var brand_id: Int? = null,
    var tag_id: Int? = null,
    var cat_id: Int? = null,
    var url: String? = null,
    var directType: String? = null,
    var subName: String? = null
) {
    /**
     * Each call builds a new Moshi instance and adapter.
     */
    fun toStr(): String =
        Moshi.Builder().build().adapter(ProductSuggestion::class.java).toJson(this)
}
