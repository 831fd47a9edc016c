/*
 * Cart change request: product lines plus is_adjust and whole-cart flags, both defaulting to true.
 */
package com.selmevan.app.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CartUpdate (var products: List<ProductArgs>, var is_adjust: Boolean = true, var is_return_whole_cart: Boolean? = true)
