package com.selmevan.app.cart.fragment

import android.os.Handler
import android.os.Looper
import com.selmevan.app.payment.selection.PaymentMethodSelectionDialog

class DelayedRefreshAction(
    private val paymentCode: String,
    private val dialog: PaymentMethodSelectionDialog,
    private val cardToken: String
) : () -> Unit {
    override fun invoke() {
        refreshAfterDelay()
    }
    
    private fun refreshAfterDelay() {
        // An empty code means there is nothing to select. Otherwise the selection runs on the main
        // thread one second later.
        if (paymentCode.isNotEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.selectPaymentMethod(paymentCode, cardToken)
            }, 1000)
        }
    }
}
