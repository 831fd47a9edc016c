/*
 * Identifies an item to redeem, with an optional barcode defaulting to empty.
 */
package com.selmevan.app.request

data class RedeemCouponId(
    var item_id: Int,
    var barcode: String? = ""
)
