/*
 * Callable action that records the PAYMENT_TOTAL_BOTTOM_CART tutorial step in app preferences when
 * invoked.
 */
package com.selmevan.app.cart.fragment

import com.selmevan.app.util.AppPreferences

class BottomCartTotalAction: () -> Unit {
    override fun invoke() {
        trackPaymentTotal()
    }

    private fun trackPaymentTotal() {
        AppPreferences.setTutorialStep("PAYMENT_TOTAL_BOTTOM_CART")
    }
}
