/*
 * Holds the current ShoppingCart and derives its item count and emptiness; reset swaps in a newly
 * constructed cart.
 */
package com.selmevan.app.model

import com.selmevan.app.model2.ShoppingCart

class ShoppingCartHolder {
    var shoppingCart: ShoppingCart = ShoppingCart()

    val totalQty: Int
        get() {
            // Sums adjustCartQty of products with no productType, then adds qty of post-sales
            // products; e.g. 2 and 3 plus 1 gives 6.
            val normalProductQty = this.shoppingCart.getProductList(false)
                    .filter { it.productType == null }
                    .sumBy { product ->  product.adjustCartQty }
            val adjustmentProductQ = this.shoppingCart.getPostSalesProduct().sumBy { product -> product.qty }
            return normalProductQty + adjustmentProductQ
        }

    val isEmptyCart: Boolean
        get() = shoppingCart.products.isEmpty()

    fun reset() {
        shoppingCart = ShoppingCart()
    }
}
