/*
 * Redemption data without parcel support; redemptions default to an empty list.
 */
package com.selmevan.app.model2

data class ShopRedemption(
    val exist_redemption_num: Int,
    val redemptions: List<RedemptionDetail> = emptyList(),
    val quota: Quota
)
