/*
 * Holds one sub-category entry in which only menu_id and image are required. The other fields
 * default to null, except url_key, which defaults to an empty string; toString prints every field
 * under the name SubCategories.
 */
package com.selmevan.app.model2

data class SubCategory (
        var menu_id: Int,
        var name: String? = null,
        var category_id: Int? = null,
        var display_image_product_id: Int? = null,
        var category_code: String? = null,
        var url_key: String? = "",
        var image: String,
        var shop_id: Int? = null
) {
    override fun toString(): String {
        return "SubCategories(menu_id=$menu_id, name=$name, category_id=$category_id, display_image_product_id=$display_image_product_id, category_code=$category_code, url_key=$url_key, image=$image, shop_id=$shop_id)"
    }
}
