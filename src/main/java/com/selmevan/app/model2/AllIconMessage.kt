/*
 * Groups three mutable, nullable IconMessage values under HOME, CATEGORY and PRODUCT.
 */
package com.selmevan.app.model2

data class AllIconMessage (
    var HOME: IconMessage?,
    var CATEGORY: IconMessage?,
    var PRODUCT: IconMessage?
) {
    override fun toString(): String {
        return "AllIconMessage(HOME=$HOME, CATEGORY=$CATEGORY, PRODUCT=$PRODUCT)"
    }
}
