/*
 * Carries a favourite toggle's outcome: status flag, product details as strings, the updated
 * favourite list (empty by default) and any exception.
 */
package com.selmevan.app.cart

import com.selmevan.app.model2.Product

class FavouriteProductResult (
    var status: Boolean,
    var productId: Int,
    var isAddedToFavourite: Boolean,
    var favouriteProductList: List<Product> = emptyList(),
    var productSn: String,
    var productName: String,
    var categoryId: String,
    var price: String,
    var exception: Throwable? = null
)
