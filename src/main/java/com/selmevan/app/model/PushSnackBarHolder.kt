/*
 * Holds one ShippingProgress event; reset replaces it with a freshly constructed default.
 */
package com.selmevan.app.model

import com.selmevan.app.cart.ShippingProgress

class PushSnackBarHolder {
    var pushSnackBarProgressEvent: ShippingProgress =
        ShippingProgress()

    fun reset() {
        pushSnackBarProgressEvent =
            ShippingProgress()
    }
}
