/*
 * Wraps a Product list that defaults to empty, so it can be built without arguments.
 */
package com.selmevan.app.model2

data class NextProduct(
    var products: List<Product> = listOf()

)
