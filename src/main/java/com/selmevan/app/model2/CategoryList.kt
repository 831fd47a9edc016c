package com.selmevan.app.model2

/**
 * children defaults to an empty list when not supplied.
 * shop_id is set when the url key named a shop.
 */
data class CategoryList(
	var current: Category,
	var parent: Category,
	var shop_id: Int? = null,
	var children: List<Category> = listOf()
)
