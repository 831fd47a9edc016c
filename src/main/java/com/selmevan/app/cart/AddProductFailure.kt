/*
 * Pairs the cart update that failed with the exception it raised.
 */
package com.selmevan.app.cart

import com.selmevan.app.request.CartUpdate

class AddProductFailure(
    var addProductArgs: CartUpdate,
    val exception: Throwable
)
