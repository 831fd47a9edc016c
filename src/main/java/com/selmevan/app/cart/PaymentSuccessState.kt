/*
 * Immutable payment-success flag, with the same shape as PaymentStatus but declared as a separate
 * type.
 */
package com.selmevan.app.cart

class PaymentSuccessState (
    val isPaymentSuccess: Boolean
)
