/*
 * Holds one floating banner's image source, landing URL and optional name, id and type.
 */
package com.selmevan.app.model2

data class HomeFloatingBanner(
        var image_src: String = "",
        var landing_url: String = "",
        val name: String? = null,
        val id: Int? = null,
        var type: String? = null
)
