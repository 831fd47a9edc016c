package com.selmevan.app.helper

import com.selmevan.app.util.AppPreferences

/**
 * The reward type codes that the Zmile Club screens send and filter redemptions by (the "CODE",
 * "PROMO" and "ZDOLLAR" types that RedeemCouponContentActivity tells apart), and the signed-in user's id.
 */
class UserSessionHolder private constructor() {
    val rankType = "CODE"
    val loginType = "PROMO"

    companion object {
        val instance = UserSessionHolder()
        const val bonusCode = "ZDOLLAR"
        const val productCode = "PROMO"
        const val redemptionType12 = "PROMO"
        const val redemptionType6 = "ZDOLLAR"

        fun currentUserId() = AppPreferences.currentUserInfo.userId.toString()
    }
}
