/*
 * Pairs a list of PaymentMethodDetail entries with one NewCreditCardOption.
 */
package com.selmevan.app.model2

data class PaymentMethod(
    var payment_list: List<PaymentMethodDetail>,
    var new_credit_card_option: NewCreditCardOption
)
