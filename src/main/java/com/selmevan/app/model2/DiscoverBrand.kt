/*
 * Holds one brand's link, name, description, image and its product list.
 */
package com.selmevan.app.model2

data class DiscoverBrand(
        var id: Int,
        var link: String,
        var name: String,
        var description: String,
        var image: String,
        var products: List<Product>
)
