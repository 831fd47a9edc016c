/*
 * Holds a product's id and display strings, plus whether to add it to favourites.
 */
package com.selmevan.app.cart

class ProductInfo (
    val productId: Int,
    val addToFavourite: Boolean,
    var productSn: String,
    var productName: String,
    var categoryId: String,
    var price: String
)
