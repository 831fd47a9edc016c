/*
 * A titled list of products, with an empty title and list by default.
 */
package com.selmevan.app.model2

data class ProductWidget(
    var title: String? = "",
    var products: List<Product> = listOf()
)
