/*
 * Pairs a required redemption_id with an optional PROMO number and barcode, both nullable.
 */
package com.selmevan.app.model2

data class ShopRedeemItem(
    var redemption_id: Int,
    var PROMO: Int?,
    var barcode: String?
)
