/*
 * Outcome of removing a product: a removal flag plus an optional next product, removed product and
 * exception.
 */
package com.selmevan.app.cart

import com.selmevan.app.model2.NextProduct
import com.selmevan.app.model2.Product

class RemoveProductResult(
    var isRemoved: Boolean,
    var nextProduct: NextProduct? = null,
    var product: Product? = null,
    var exception: Throwable? = null
)
