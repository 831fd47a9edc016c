package com.selmevan.app.cart.fragment

import com.selmevan.app.payment.selection.PaymentMethodSelectionDialog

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
