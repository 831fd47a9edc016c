/*
 * Holds a mutable product list; reset assigns a new empty list rather than emptying the old one.
 */
package com.selmevan.app.model

import com.selmevan.app.model2.Product

class AdjustedProductHolder {
    var adjustedProductList: MutableList<Product> = mutableListOf()

    fun reset() {
        adjustedProductList = mutableListOf()
    }
}
