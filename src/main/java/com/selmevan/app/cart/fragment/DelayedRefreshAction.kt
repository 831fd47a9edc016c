/*
 * Two function objects for the payment method dialog: one reselects a payment code and card token
 * after a one-second delay on the main looper, the other shows a snack bar message with an
 * optional action name.
 */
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
        // An empty payment code schedules no reselection at all; otherwise the code and token are
        // passed to the dialog after 1000 ms.
        if (paymentCode.isNotEmpty()) {
            Handler(Looper.getMainLooper()).postDelayed({
                dialog.selectPaymentMethod(paymentCode, cardToken)
            }, 1000)
        }
    }
}

class PaymentSheetShowCallback(
    private val message: String,
    private val dialog: PaymentMethodSelectionDialog,
    private val actionName: String
) : () -> Unit {
    override fun invoke() {
        // An empty message shows no snack bar; an empty action name keeps the dialog's default.
        if (message.isNotEmpty()) {
            if (actionName.isNotEmpty()) dialog.showSnackBar2(message, actionName = actionName)
            else dialog.showSnackBar2(message)
        }
    }
}
