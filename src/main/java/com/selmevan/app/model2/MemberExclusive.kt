/*
 * Holds a background image plus title, subtitle and message text, all non-null.
 */
package com.selmevan.app.model2

data class MemberExclusive(
	var bg_image: String,
	var title: String,
	var subtitle: String,
	var message: String
)
