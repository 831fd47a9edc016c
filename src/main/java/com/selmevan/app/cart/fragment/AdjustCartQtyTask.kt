/*
 * Runnable that applies one quantity step to a cart product, either stopping the fragment's cart
 * update or adding the item and scheduling the next update 100 ms later on the fragment's main
 * handler.
 */
package com.selmevan.app.cart.fragment

import com.selmevan.app.cart.CartItem
import com.selmevan.app.model2.Product

class AdjustCartQtyTask(
    private val fragment: ShoppingCartFragment,
    private val product: Product,
    private val qty: Int
): Runnable {
    override fun run() {
        // Example: adjustCartQty 5, qty 1 and stock_qty 6 give 6, which passes these checks and
        // also meets the stock test below.
        if (product.adjustCartQty + qty == 0 ||
            product.adjustCartQty <= 0 ||
            product.adjustCartQty + qty > product.stock_qty ||
            product.adjustCartQty + qty > 99
        ) {
            fragment.stopCartItemUpdate()
        } else {
            if (product.adjustCartQty + qty >= product.stock_qty) {
                fragment.handleCartAction(product.purchase_quota_setting, product.stock_qty)
            }

            fragment.productActionsHelper
                .addToCart(
                    CartItem(product, qty, redeemProduct = true),
                    "cart",
                    "cart",
                    fragment.generateScreenName()
                )
            fragment.mainHandler.postDelayed({
                fragment.startCartItemUpdate(product, qty, true)
                fragment.doNothing()
            }, 100L)
        }
    }
}
