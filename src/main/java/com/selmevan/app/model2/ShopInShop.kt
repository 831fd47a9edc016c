/*
 * Holds a shop-in-shop entry: its ids, name, description, optional background color, URL key and
 * image strings.
 */
package com.selmevan.app.model2

data class ShopInShop(
		var id: Int,
		var name: String,
		var short_description: String,
		var category_id: Int,
		var bg_color: String?,
		var param_with_brands: Boolean,
		var url_key: String,
		var cv_image: String,
		var logo_1_image: String,
		var logo_3_image: String
)
