package com.selmevan.app.cart

import com.selmevan.app.model2.Product

class CartItem (
    val product: Product,
    var qty: Int,
    val delayTime: Long = 1000L,
    val savedForLater: Boolean= false,
    val isRemoveNextProduct: Boolean= false,
    val isRefreshShoppingCartPage: Boolean = false,
    val isAdjust: Boolean = true,
    // Marks the add as a redemption product's, as the callers pass it; the add request is the same.
    val redeemProduct: Boolean = false,
    val isRedemption: Boolean = false,
    val isInterCountrySettingAddress: Boolean = false
) {
    init {
        // A negative adjustment is limited so the cart quantity does not stay above the stock
        if (product.stock_qty < (product.adjustCartQty + qty) && qty < 0) {
            // Example: stock 3, adjustCartQty 5, qty -1 gives qty -2, leaving 5 - 2 = 3.
            qty = (product.adjustCartQty - product.stock_qty) * -1
        }
    }
}
