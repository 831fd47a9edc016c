/*
 * Mutable record for one discount entry with its code, names, quantity, prices, rewards and
 * messages.
 */
package com.selmevan.app.model2

data class Discount(
    var available: Boolean? = null,
    var code: String,
    var message: String?,
    var name: String,
    var name_all_language: Language,
    var qty: Int,
    var rebate_zdollar: Float,
    var reward_zmile: Int,
    var short_message: String,
    var subtotal: Float,
    var unit_price: Float,
    var remark: String? = null
)
