/*
 * Bundles a list of products with one shopping cart.
 */
package com.selmevan.app.model2

data class AddedProduct(
    var results: List<Product>,
    var cart: ShoppingCart
)
