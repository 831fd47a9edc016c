/*
 * A titled group of SuperMondayProduct banners, with an optional title image and link.
 */
package com.selmevan.app.model2

data class SuperMondayProductsDetail(
    var title: String? = null,
    var title_image: String? = null,
    var title_link: String? = null,
    var banners: List<SuperMondayProduct> = listOf()
)
