/*
 * Holds one payment option's display and state data as a mutable value class.
 */
package com.selmevan.app.model2

/**
 * Only code and name lack defaults; the rest start empty or false.
 */
data class PaymentMethodDetail(
    var code: String,
    var payment_code: String = "",
    var is_default: Boolean = false,
    var logo: String = "",
    var name: String,
    var remark: String = "",
    var instruction_remark: String = "",
    var instruction_image: String = "",
    var is_disabled: Boolean = false,
    var card_token: String = "",
    var maskedNumber: String = "",
    var min_amount_limit: String = "",
    var isSelected: Boolean = false
)
