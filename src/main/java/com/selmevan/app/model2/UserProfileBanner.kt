/*
 * Pairs a profile banner's optional mobile image with its optional link.
 */
package com.selmevan.app.model2

data class UserProfileBanner(
		var mobile_image: String?,
		var link: String?
)
