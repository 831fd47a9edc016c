/*
 * Pairs a product id with a minimum user rank grade; both default to 0.
 */
package com.selmevan.app.model2

data class RedeemProduct(
    var id: Int = 0,
    var min_user_rank_grade: Int = 0
)
