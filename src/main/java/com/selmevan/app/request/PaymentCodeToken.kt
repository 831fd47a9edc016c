/*
 * Mutable payment code and token; both default to null, allowing empty construction.
 */
package com.selmevan.app.request

class PaymentCodeToken (
    var payment_code: String? = null,
    var token: String? = null
)
