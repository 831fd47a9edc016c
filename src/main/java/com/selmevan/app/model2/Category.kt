/*
 * Holds one category record (codes, images, display options, nested products and sub-categories)
 * and can turn itself into a JSON string whose keys are these property names.
 */
package com.selmevan.app.model2

import com.squareup.moshi.Moshi

/**
 * List properties default to empty lists rather than null, though they still accept null.
 */
data class Category(
    var code: String,
    var display_image_product_id: Int? = null,
    var id: Int,
    var image: String,
    var name: String,
    var path: String?,
    var product_number: Int?,
    var sort_order: Int?,
    var stock_type: Int,
    var subtitle: String,
    var url_key: String,
    var thematic_display: ThematicDisplay?,
    var category_id: Int? = null,
    var share_url: String?,
    var landing_url: String? = null,
    var type: String? = null,
    var thumbnail: String? = null,
    var mobile_more_icon: String? = null,
    var more_text: String? = null,
    var products: List<Product>? = emptyList(),
    var nonselected_icon: String? = null,
    var selected_icon: String? = null,
    var sub_categories: List<SubCategory>? = emptyList(),
    var categoryType: String? = null,
    var category_need_popup: Boolean? = null
) {
    fun toStr(): String {
        // Builds a new Moshi instance on every call and serializes this object with the adapter
        // for its runtime class.
        return Moshi.Builder().build().adapter(javaClass).toJson(this)
    }
}
