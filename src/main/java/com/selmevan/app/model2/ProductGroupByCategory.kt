/*
 * Holds one category's product listing: its identifiers, image, path and ordering fields plus its
 * products, all mutable, with data-class equality.
 */
package com.selmevan.app.model2

data class ProductGroupByCategory (
    var code: String,
    var display_image_product_id: Int? = null,
    var id: Int,
    var image: String,
    var name: String,
    var path: String,
    var product_number: Int,
    var products: List<Product>,
    var sort_order: Int,
    var stock_type: Int,
    var sub_category: List<Any>,
    var sub_category_str: String,
    var subtitle: String,
    var url_key: String
) {
}
