package com.selmevan.app.model2

/**
 * image_url is non-null, so a banner cannot be built without it.
 */
data class RegistrationBanner(
	/**
	 * @property image_url The `String` of the banner's image.
	 */
	var image_url: String
)
