package com.selmevan.app.helper

/**
 * The reward type codes that the Zmile Club screens send and filter redemptions by (the "CODE",
 * "PROMO" and "ZDOLLAR" types that RedeemCouponContentActivity tells apart).
 */
class UserSessionHolder private constructor() {
    val couponType = "CODE"
    val productType = "PROMO"

    companion object {
        val instance = UserSessionHolder()
        const val bonusCode = "ZDOLLAR"
        const val productCode = "PROMO"
        const val productRedemptionType = "PROMO"
        const val bonusRedemptionType = "ZDOLLAR"

        /** The type that Redeem product lists and counts (its title counts the PROMO quota): the product rewards. */
        fun productRewardType() = productCode
    }
}
