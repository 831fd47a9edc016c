package com.selmevan.app.model2

/**
 * children defaults to an empty list when not supplied.
 */
data class CategoryList(
	var current: Category,
	var parent: Category,
	var children: List<Category> = listOf()
)
