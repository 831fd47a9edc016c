/*
 * Holds an optional banner image URL and mobile image URL.
 */
package com.selmevan.app.model2

data class ShopBanner(
    var image_url: String? = null,
    var mobile_image_url: String? = null
)
