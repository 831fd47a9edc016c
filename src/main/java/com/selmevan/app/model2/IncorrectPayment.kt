/*
 * Groups four non-null strings about a payment, all held as text.
 */
package com.selmevan.app.model2

data class IncorrectPayment(
    var description: String,

    var specifiedPayment: String,

    var keepPayment: String,

    var totalPriceText: String
)
