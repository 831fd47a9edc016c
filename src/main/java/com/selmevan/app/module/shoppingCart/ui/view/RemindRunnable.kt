/*
 * Runnable that shows the delivery-fee reminder title in the given view's snack bar, with the
 * message as subtext.
 */
package com.selmevan.app.module.shoppingCart.ui.view

import com.selmevan.app.R

class RemindRunnable(private val message: String?, private val view: ShippingMethodSelectionView): Runnable {
    override fun run() {
        view.showSnackBar(
            view.context.getString(R.string.shopping_cart_shipping_remind_delivery_fee_title),
            message
        )
    }

}
