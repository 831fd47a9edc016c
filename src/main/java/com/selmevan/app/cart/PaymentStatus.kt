/*
 * Immutable flag for whether a payment succeeded.
 */
package com.selmevan.app.cart

class PaymentStatus (
    val isPaymentSuccess: Boolean
)
