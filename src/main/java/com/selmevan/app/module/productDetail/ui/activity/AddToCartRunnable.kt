/*
 * Adds a chosen quantity of the activity's current product to the cart, but only when the product
 * already has a cart quantity and the combined total fits both stock and a cap of 99.
 */
package com.selmevan.app.module.productDetail.ui.activity

import com.selmevan.app.cart.CartItem

class AddToCartRunnable(private val activity: ProductDetailActivity, private val quantity: Int) : Runnable {
    override fun run() {
        val totalQuantity = activity.product.adjustCartQty + quantity
        if (activity.product.adjustCartQty > 0
            && totalQuantity <= activity.product.stock_qty
            && totalQuantity <= 99) {
            // Example: cart 3 plus 2 with stock 5 gives 5, which passes the check and still shows
            // the over-stock notice.
            if (totalQuantity >= activity.product.stock_qty) {
                activity.showOverStockMessage(activity.product.purchase_quota_setting, activity.product.stock_qty)
            }
            activity.productActionsHelper.addToCart(CartItem(activity.product, quantity), "product_detail", "Product Detail | Main", activity.cartSource)
            // The quantity refresh and bus event run 100 ms after the add request is issued.
            activity.mainHandler.postDelayed({
                activity.updateCartQuantity(quantity, modification = true)
                activity.postBusEvent(Unit)
            }, 100L)
        } else {
            activity.showQuantityLimitError()
        }
    }
}
