/*
 * Holds one referral discount's code, price condition, reward amounts, usage flags and display
 * texts as plain mutable fields, with no validation.
 */
package com.selmevan.app.model2

data class ReferralDiscount(
        var code: String,
        var condition_price: Int,
        var is_used: Boolean,
        var name: String,
        var reward_amount: Float,
        var reward_fulfilled: Boolean,
        var reward_zmile: Int,
        var condition_text: String,
        var promotion_snackbar_text: String
                           )
