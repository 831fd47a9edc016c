/*
 * Holds one icon's sort order, name, image, optional link and event.
 */
package com.selmevan.app.model2

data class HeroIcon(
	var id: Int,
	var sort_order: Int,
	var name: String,
	var image_url: String,
	var link: String?,
	var event: String
)
